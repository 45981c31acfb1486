/*
 * Turns the world's HasCheated flag, which the player tick sets on seeing creative or spectator
 * mode, into a sentence for display.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnHasCheatedProcedure {
	public static String execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.MapVariables.get(world).HasCheated) {
			return "Has cheated In world";
		} else if (!PlayerEssentialsModVariables.MapVariables.get(world).HasCheated) {
			return "Has not cheated in world";
		} else {
			return "Null";
		}
	}
}
