package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnLEAPStatusProcedure {
	public static String execute(LevelAccessor world) {
		// Returns the cached text; empty when the entity is neither burning nor in lava.
		return (PlayerEssentialsModVariables.MapVariables.get(world).LEAPStatus);
	}
}
