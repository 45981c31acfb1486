/*
 * Menu for the Settings screen. It only binds the SETTINGS type to the shared base, which reads
 * the block position from extraData.
 */
package com.braveren.playeressentials.world.inventory;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class SettingsMenu extends PlayerEssentialsModMenu {
	public SettingsMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PlayerEssentialsModMenus.SETTINGS.get(), id, inv, extraData);
	}
}
