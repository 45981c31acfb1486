/*
 * Builds the blocks-placed label from PlayerInspectorBlocksPlaced, rounded, and reads it from the
 * world variables rather than the map variables.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnPlayerPlacedBlockProcedure {
	public static String execute(LevelAccessor world) {
		return ("Blocks Placed: " + Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).PlayerInspectorBlocksPlaced)));
	}
}
