/*
 * Opens the EntityInspectorPanel menu for a server player, unless the entity holds, is using or
 * carries a lead. In that case the open container is closed and a warning is shown instead. The
 * second condition is the exact negation of the first, so one of the two branches runs for any
 * non-null entity.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.world.inventory.EntityInspectorPanelMenu;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class EntityInspectorButtonProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getUseItem() : ItemStack.EMPTY).getItem() == Items.LEAD
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.LEAD
				|| hasEntityInInventory(entity, new ItemStack(Items.LEAD))) {
			if (entity instanceof Player _player)
				_player.closeContainer();
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Leads cause the entity you selected to reset."), true);
		} else if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getItem() != Items.LEAD
				&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.getUseItem() : ItemStack.EMPTY).getItem() != Items.LEAD
				&& !hasEntityInInventory(entity, new ItemStack(Items.LEAD))) {
			if (entity instanceof Player _player)
				_player.closeContainer();
			if (entity instanceof ServerPlayer _ent) {
				// BlockPos.containing floors each coordinate, so (1.7, 64.0, -0.3) gives (1, 64,
				// -1). That position is written into a fresh buffer handed to the menu constructor
				// and is also passed to openMenu.
				BlockPos _bpos = BlockPos.containing(x, y, z);
				_ent.openMenu(new MenuProvider() {
					@Override
					public Component getDisplayName() {
						return Component.literal("EntityInspectorPanel");
					}

					@Override
					public boolean shouldTriggerClientSideContainerClosingOnOpen() {
						return false;
					}

					@Override
					public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
						return new EntityInspectorPanelMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(_bpos));
					}
				}, _bpos);
			}
		}
	}

	/**
	 * Only a Player's inventory is searched; any other entity returns false. Empty slots are
	 * skipped. isSameItem compares the item alone, so a lead stack of any count or data matches.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player player) {
			return player.getInventory().contains(stack -> !stack.isEmpty() && ItemStack.isSameItem(stack, itemstack));
		}
		return false;
	}
}
