/*
 * Returns true only when both LEAP_Display and LEAP_AutoDisplay are set in the map variables;
 * every other combination returns false, including display on with auto display off.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnDisplayLEAPProcedure {
	public static boolean execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Display) {
			if (PlayerEssentialsModVariables.MapVariables.get(world).LEAP_AutoDisplay) {
				return true;
			} else if (!PlayerEssentialsModVariables.MapVariables.get(world).LEAP_AutoDisplay) {
				return false;
			}
		} else if (!PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Display) {
			return false;
		}
		return false;
	}
}
