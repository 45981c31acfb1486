/*
 * Formats the saved teleport point from the world variables as rounded whole coordinates, e.g.
 * 10.4, 64.0 and -3.6 give "X10 ,Y64 ,Z-4".
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class SavedLocationReturnProcedure {
	public static String execute(LevelAccessor world) {
		return ("X" + Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPX)) + " ,Y" + Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPY)) + " ,Z"
				+ Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPZ)));
	}
}
