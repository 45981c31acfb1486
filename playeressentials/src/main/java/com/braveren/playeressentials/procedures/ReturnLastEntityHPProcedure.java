/*
 * Builds the health label for LastEntityAttackedPlayer, rounded, e.g. 7.4 gives "Health: 7"; a
 * null or non-living value gives "Health: -1".
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.LivingEntity;

public class ReturnLastEntityHPProcedure {
	public static String execute() {
		return "Health: " + Math.round(
				(PlayerEssentialsModVariables.LastEntityAttackedPlayer instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1));
	}
}
