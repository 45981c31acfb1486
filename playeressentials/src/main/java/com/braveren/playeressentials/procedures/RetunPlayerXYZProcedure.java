/*
 * Formats a position with each coordinate rounded up as a double, so X 12.3 gives "X13.0" and -4.7
 * gives "X-4.0"; null yields an empty string.
 */
package com.braveren.playeressentials.procedures;

import net.minecraft.world.entity.Entity;

public class RetunPlayerXYZProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("X" + Math.ceil(entity.getX()) + ", Y" + Math.ceil(entity.getY()) + ", Z" + Math.ceil(entity.getZ()));
	}
}
