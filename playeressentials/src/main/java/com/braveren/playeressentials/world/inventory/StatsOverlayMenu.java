/*
 * Menu for the Stats Overlay screen. It only binds the STATS_OVERLAY type to the shared base,
 * which reads the block position from extraData.
 */
package com.braveren.playeressentials.world.inventory;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class StatsOverlayMenu extends PlayerEssentialsModMenu {
	public StatsOverlayMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(PlayerEssentialsModMenus.STATS_OVERLAY.get(), id, inv, extraData);
	}
}
