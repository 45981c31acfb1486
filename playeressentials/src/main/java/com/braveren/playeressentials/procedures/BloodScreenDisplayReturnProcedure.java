/*
 * Decides whether the blood screen's under-15-health stage should show. It returns true only while
 * the world's Bloodscreen flag is on and the entity's health is below 15.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BloodScreenDisplayReturnProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if ((PlayerEssentialsModVariables.MapVariables.get(world).Bloodscreen)) {
			// A non-living entity reads as health -1, so it passes this check, e.g. -1 < 15 gives
			// true.
			if (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) < 15)) {
				return true;
			} else {
				return false;
			}
		} else if (!(PlayerEssentialsModVariables.MapVariables.get(world).Bloodscreen)) {
			return false;
		} else {
			return false;
		}
	}
}
