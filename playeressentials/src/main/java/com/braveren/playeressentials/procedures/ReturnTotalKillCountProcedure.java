/*
 * Builds the kill-count label from the map-wide TotalEntityKillCount value, rounded to the nearest
 * whole number.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnTotalKillCountProcedure {
	public static String execute(LevelAccessor world) {
		return ("Total Entity Kill Count: " + Math.round((PlayerEssentialsModVariables.MapVariables.get(world).TotalEntityKillCount)));
	}
}
