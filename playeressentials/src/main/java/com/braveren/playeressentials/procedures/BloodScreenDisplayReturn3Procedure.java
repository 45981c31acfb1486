/*
 * Decides whether the blood screen's zero-health stage should show. It returns true only while the
 * world's Bloodscreen flag is on and the entity's health is zero or less.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BloodScreenDisplayReturn3Procedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if ((PlayerEssentialsModVariables.MapVariables.get(world).Bloodscreen)) {
			// Uses <= so a living entity at exactly 0 health counts, and a non-living entity, read
			// as -1, counts too.
			if (((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getHealth() : -1) <= 0)) {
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
