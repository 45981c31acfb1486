/*
 * Adds one to the shared PlayerInspectorBlocksBroken counter in the map variables each time a
 * block-break event fires, then calls markSyncDirty. The handler passes only the level, so the
 * count is kept for the whole map, not per player.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class BlockBrokenProcedure {
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		execute(event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		PlayerEssentialsModVariables.MapVariables.get(world).PlayerInspectorBlocksBroken = PlayerEssentialsModVariables.MapVariables.get(world).PlayerInspectorBlocksBroken + 1;
		PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
	}
}
