/*
 * Flips the map-wide AllowExtreemeExplosions flag on each call. ExplodeEntityProcedure reads that
 * flag to decide whether an ExplosionPower of 25 or more is allowed.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class AbsourdExplosionsButtonProcedure {
	public static void execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.MapVariables.get(world).AllowExtreemeExplosions) {
			PlayerEssentialsModVariables.MapVariables.get(world).AllowExtreemeExplosions = false;
			// Each write is followed by markSyncDirty so the changed map variables are flagged.
			// Exactly one branch runs per call, so the flag changes once.
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if (!PlayerEssentialsModVariables.MapVariables.get(world).AllowExtreemeExplosions) {
			PlayerEssentialsModVariables.MapVariables.get(world).AllowExtreemeExplosions = true;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
