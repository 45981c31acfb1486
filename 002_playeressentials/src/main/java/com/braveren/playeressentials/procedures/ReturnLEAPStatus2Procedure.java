package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnLEAPStatus2Procedure {
	public static String execute(LevelAccessor world) {
		// Returns the text cached by RegisterLEAPStatusProcedure; empty when no immunity matched.
		return (PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Status2);
	}
}
