package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

/**
 * Label for the LEAP toggle shown in SettingsScreen: "Enabled" or "Disabled", following
 * LEAP_Display.
 */
public class LEAPButtonTextProcedure {
	public static String execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Display) {
			return "Enabled";
		} else if (!PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Display) {
			return "Disabled";
		}
		return "Null/Err";
	}
}
