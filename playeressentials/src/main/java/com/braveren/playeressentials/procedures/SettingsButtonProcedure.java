/*
 * Opens the Settings menu through OpenPlayerEssentialsProcedure.openMenu, which closes the current
 * screen first and passes the block at x, y, z.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.world.inventory.SettingsMenu;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SettingsButtonProcedure {
	/**
	 * Opens the Settings menu from the Stats Overlay.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		OpenPlayerEssentialsProcedure.openMenu(x, y, z, entity, SettingsMenu::new, "Settings");
	}
}
