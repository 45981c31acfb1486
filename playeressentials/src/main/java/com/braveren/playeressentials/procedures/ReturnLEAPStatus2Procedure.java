/*
 * Returns the LEAP_Status2 text kept in the world's map variables, but only while a last attacking
 * entity is recorded; otherwise it returns an empty string.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnLEAPStatus2Procedure {
	public static String execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.LastEntityAttackedPlayer != null) {
			return (PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Status2);
		} else if (PlayerEssentialsModVariables.LastEntityAttackedPlayer == null) {
			return "";
		}
		return "";
	}
}
