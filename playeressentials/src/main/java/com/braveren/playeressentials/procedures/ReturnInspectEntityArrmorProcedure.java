/*
 * Builds the armor label for the inspected entity; a null or non-living entity shows 0, while the
 * health label shows -1 in that case.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.LivingEntity;

public class ReturnInspectEntityArrmorProcedure {
	public static String execute() {
		return "Armor Amount:   " + Math.round(
				(PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _livEnt ? _livEnt.getArmorValue() : 0));
	}
}
