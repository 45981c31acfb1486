/*
 * Builds the elapsed-time label from SecondsInWorld in the world variables, rounded, e.g. 90.4
 * gives "Time In World: 90 Seconds".
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnWorldTimeProcedure {
	public static String execute(LevelAccessor world) {
		return ("Time In World: " + Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SecondsInWorld)) + " Seconds");
	}
}
