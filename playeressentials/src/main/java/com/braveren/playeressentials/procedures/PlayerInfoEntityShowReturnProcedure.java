/*
 * Decides whether info is shown for an entity, based on the world-wide SubEntityPopup mode. Mode 0
 * always shows it. Mode 1 shows it only while the entity is sneaking, sprinting, blocking, on fire
 * or sleeping. Mode 2 and any other value hide it.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class PlayerInfoEntityShowReturnProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		if (PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup == 0) {
			return true;
		} else if (PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup == 1) {
			if (entity.isShiftKeyDown()) {
				return true;
			} else if (entity.isSprinting()) {
				return true;
			} else if (entity instanceof LivingEntity _livEnt && _livEnt.isBlocking()) {
				return true;
			} else if (entity.isOnFire()) {
				return true;
			} else if (entity instanceof LivingEntity _livEnt && _livEnt.isSleeping()) {
				return true;
			}
		} else if (PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup == 2) {
			return false;
		}
		// Reached in mode 1 when no condition holds, or for a mode outside 0 to 2.
		return false;
	}
}
