/*
 * Builds the health label for the inspected entity with health rounded to a whole number, e.g.
 * 19.6 gives "Health: 20"; a null or non-living entity gives "Health: -1".
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.LivingEntity;

public class RetunInspectEntityHPProcedure {
	public static String execute() {
		return "Health: " + Math.round(
				(PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1));
	}
}
