/*
 * Maps the world's Superpowers flag to a label for display: "Enabled" when true, "Disabled" when
 * false. It only reads the flag and changes nothing.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class SuperPowersStatReturnProcedure {
	public static String execute(LevelAccessor world) {
		if ((PlayerEssentialsModVariables.MapVariables.get(world).Superpowers)) {
			return "Enabled";
		} else if (!(PlayerEssentialsModVariables.MapVariables.get(world).Superpowers)) {
			return "Disabled";
		} else {
			return "Error/Null";
		}
	}
}
