/*
 * Builds the critical-strike label from the map-wide Crithitsammount value, rounded to the nearest
 * whole number.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnCritDamageProcedure {
	public static String execute(LevelAccessor world) {
		return ("Critical Strikes: " + Math.round((PlayerEssentialsModVariables.MapVariables.get(world).Crithitsammount)));
	}
}
