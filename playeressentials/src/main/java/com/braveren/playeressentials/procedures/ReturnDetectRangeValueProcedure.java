/*
 * Builds the range label from the map-wide ScanRange value, rounded to the nearest whole number.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnDetectRangeValueProcedure {
	public static String execute(LevelAccessor world) {
		return ("Range: " + Math.round((PlayerEssentialsModVariables.MapVariables.get(world).ScanRange)));
	}
}
