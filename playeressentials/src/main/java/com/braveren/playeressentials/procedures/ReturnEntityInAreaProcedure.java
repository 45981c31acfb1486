/*
 * Builds the monster-count label from EntityScanAmmount in this entity's own player variables,
 * rounded; a null entity yields an empty string.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnEntityInAreaProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Monsters In Area: "
				+ Math.round(((entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES)).EntityScanAmmount)));
	}
}
