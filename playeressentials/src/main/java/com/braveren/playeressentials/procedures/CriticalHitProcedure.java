/*
 * Adds one to the shared Crithitsammount counter in the map variables for each player attack that
 * lands as a critical hit, then calls markSyncDirty.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.CriticalHitEvent;

@EventBusSubscriber
public class CriticalHitProcedure {
	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// CriticalHitEvent is posted for player attacks in general, so this check keeps ordinary
		// hits out of the count.
		if (event.isCriticalHit())
			execute(event.getEntity().level());
	}

	public static void execute(LevelAccessor world) {
		PlayerEssentialsModVariables.MapVariables.get(world).Crithitsammount = PlayerEssentialsModVariables.MapVariables.get(world).Crithitsammount + 1;
		PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
	}
}
