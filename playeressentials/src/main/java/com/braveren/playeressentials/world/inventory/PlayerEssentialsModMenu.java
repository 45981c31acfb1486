/*
 * Base for the mod's slotless menus. The constructor records the opening player and level and
 * reads the block position that openMenu wrote into the buffer. Screens and procedures exchange
 * element values through menuState, which MenuAccessor callers such as boxValue read by name.
 */
package com.braveren.playeressentials.world.inventory;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * What the mod's four menus share: no slots, the opening player and the block position it was
 * opened at, and the state of the screen's elements.
 */
public abstract class PlayerEssentialsModMenu extends AbstractContainerMenu implements PlayerEssentialsModMenus.MenuAccessor {
	/**
	 * Keyed by element name such as "LocationX" or "PlayerPopUp". Values are stored untyped.
	 */
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;

	protected PlayerEssentialsModMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// When extraData is null, x, y and z stay 0, 0, 0.
		if (extraData != null) {
			BlockPos pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu never closes itself because of distance or block changes.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
