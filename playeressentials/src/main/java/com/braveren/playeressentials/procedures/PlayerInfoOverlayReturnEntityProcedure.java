/*
 * Returns the given entity unchanged; a null argument yields null.
 */
package com.braveren.playeressentials.procedures;

import net.minecraft.world.entity.Entity;

public class PlayerInfoOverlayReturnEntityProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
