/*
 * Flips the world-wide LEAP_Display flag on each call and marks the map variables for syncing.
 * LEAPButtonTextProcedure reads the same flag for its label.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class LEAPButtonProcedure {
	public static void execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Display) {
			PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Display = false;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if (!PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Display) {
			PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Display = true;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
