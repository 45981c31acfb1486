/*
 * Menu for the Teleport Inspector screen. It binds the TELEPORT_INSPECTOR type to the shared base,
 * which reads the block position from extraData.
 */
package com.braveren.playeressentials.world.inventory;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class TeleportInspectorMenu extends PlayerEssentialsModMenu {
	public TeleportInspectorMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PlayerEssentialsModMenus.TELEPORT_INSPECTOR.get(), id, inv, extraData);
	}
}
