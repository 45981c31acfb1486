/*
 * Reports the world's saved-teleport-location flag as a boolean.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class TeleporttoLocationbuttonShowReturnProcedure {
	public static boolean execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.WorldVariables.get(world).HasSavedTPLocation == true) {
			return true;
		}
		// Both this branch and the final return give false, so the result always equals the stored
		// flag.
		if (PlayerEssentialsModVariables.WorldVariables.get(world).HasSavedTPLocation == false) {
			return false;
		}
		return false;
	}
}
