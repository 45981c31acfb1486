/*
 * Builds the armor label for LastEntityAttackedPlayer, rounded; a null or non-living value gives
 * "Armor: 0".
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.LivingEntity;

public class ReturnLastEntityArmorProcedure {
	public static String execute() {
		return "Armor: " + Math.round(
				(PlayerEssentialsModVariables.LastEntityAttackedPlayer instanceof LivingEntity _livEnt ? _livEnt.getArmorValue() : 0));
	}
}
