/*
 * Opens the Teleport Inspector menu through the shared openMenu helper, which closes the player's
 * current screen and then opens this one at the block containing x, y, z.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.world.inventory.TeleportInspectorMenu;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TeleportInspectorButtonProcedure {
	/**
	 * Opens the Teleport Inspector menu from the Stats Overlay.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		OpenPlayerEssentialsProcedure.openMenu(x, y, z, entity, TeleportInspectorMenu::new, "TeleportInspector");
	}
}
