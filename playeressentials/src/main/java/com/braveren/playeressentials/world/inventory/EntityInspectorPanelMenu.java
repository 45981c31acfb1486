/*
 * Menu for the entity inspector panel. It only binds ENTITY_INSPECTOR_PANEL; all behaviour comes
 * from PlayerEssentialsModMenu.
 */
package com.braveren.playeressentials.world.inventory;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class EntityInspectorPanelMenu extends PlayerEssentialsModMenu {
	public EntityInspectorPanelMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PlayerEssentialsModMenus.ENTITY_INSPECTOR_PANEL.get(), id, inv, extraData);
	}
}
