/*
 * Turns the map-wide AllowExtreemeExplosions flag into the label "Enabled" or "Disabled". Because
 * the two tests cover both boolean values, one of them always returns.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class AbsourdExplosionTextProcedure {
	public static String execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.MapVariables.get(world).AllowExtreemeExplosions) {
			return "Enabled";
		} else if (!PlayerEssentialsModVariables.MapVariables.get(world).AllowExtreemeExplosions) {
			return "Disabled";
		}
		return "Null/Err";
	}
}
