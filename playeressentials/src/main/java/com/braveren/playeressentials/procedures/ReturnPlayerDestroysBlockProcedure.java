/*
 * Builds the blocks-broken label from the map variable PlayerInspectorBlocksBroken, rounded to the
 * nearest whole number.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnPlayerDestroysBlockProcedure {
	public static String execute(LevelAccessor world) {
		return ("Blocks Broken: " + Math.round((PlayerEssentialsModVariables.MapVariables.get(world).PlayerInspectorBlocksBroken)));
	}
}
