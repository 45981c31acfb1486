/*
 * Formats the saved selected-entity coordinates from the world variables, each rounded half up,
 * e.g. 2.5 gives 3, without checking whether a point was ever saved.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class SelectedEntityLocationSaveReturnProcedure {
	public static String execute(LevelAccessor world) {
		return ("X" + Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SaveSelectedEntityX)) + " ,Y" + Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SaveSelectedEntityY)) + " ,Z"
				+ Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SaveSelectedEntityZ)));
	}
}
