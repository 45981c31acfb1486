/*
 * Adds one to PlayerInspectorBlocksPlaced each time a player places a block, then calls
 * markSyncDirty. This counter lives in WorldVariables, unlike the broken-block counter, which is
 * in MapVariables.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class BlockPlacedProcedure {
	@SubscribeEvent
	public static void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		// Placements by entities other than players are not counted.
		if (event.getEntity() instanceof Player)
			execute(event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		PlayerEssentialsModVariables.WorldVariables.get(world).PlayerInspectorBlocksPlaced = PlayerEssentialsModVariables.WorldVariables.get(world).PlayerInspectorBlocksPlaced + 1;
		PlayerEssentialsModVariables.WorldVariables.get(world).markSyncDirty();
	}
}
