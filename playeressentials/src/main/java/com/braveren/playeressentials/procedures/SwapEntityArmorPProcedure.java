/*
 * Replaces one armor piece of the entity selected in the inspector with the item named in a
 * command, but only while the world is in creation mode. The ArmorSlot number picks the piece (0
 * feet, 1 legs, 2 chest, 3 head). For a player, the stack is written straight into the inventory's
 * armor list at that index and the inventory is marked changed; other living entities go through
 * setItemSlot. The entity that ran the command only gets action-bar messages, and only when the
 * action is refused.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SwapEntityArmorPProcedure {

	/**
	 * Builds a one-item stack from the item argument named by prop; if building throws, it prints
	 * the error and falls back to that item's default stack, so a stack is still returned.
	 */
	private static ItemStack set_item_count(CommandContext<CommandSourceStack> arguments, String prop) {
		ItemInput _iteminput = ItemArgument.getItem(arguments, prop);
		try {
			return _iteminput.createItemStack(1, false);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		return _iteminput.getItem().getDefaultInstance();
	}

	/**
	 * The entity parameter is the caller and is used only for the refusal messages; the change is
	 * applied to the shared inspector entity.
	 */
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Acts only in creation mode with an entity selected. Otherwise one action-bar message
		// asks for creation mode or, in creation mode, for a selected entity.
		if (PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode
				&& PlayerEssentialsModVariables.GetInspectorEntity != null) {
			// ArmorSlot is read as a double and compared exactly, so any value other than 0, 1, 2
			// or 3 (for example 4 or 1.5) matches no branch and changes nothing.
			if (DoubleArgumentType.getDouble(arguments, "ArmorSlot") == 0) {
				if (PlayerEssentialsModVariables.GetInspectorEntity instanceof Player _plr) {
					// For players the armor list index equals ArmorSlot, matching the
					// EquipmentSlot used for other entities in the same branch; setChanged follows
					// so the inventory registers the edit.
					_plr.getInventory().armor.set(0, set_item_count(arguments, "ArmorItem"));
					_plr.getInventory().setChanged();
				} else if (PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.FEET, set_item_count(arguments, "ArmorItem"));
			} else if (DoubleArgumentType.getDouble(arguments, "ArmorSlot") == 1) {
				if (PlayerEssentialsModVariables.GetInspectorEntity instanceof Player _plr) {
					_plr.getInventory().armor.set(1, set_item_count(arguments, "ArmorItem"));
					_plr.getInventory().setChanged();
				} else if (PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.LEGS, set_item_count(arguments, "ArmorItem"));
			} else if (DoubleArgumentType.getDouble(arguments, "ArmorSlot") == 2) {
				if (PlayerEssentialsModVariables.GetInspectorEntity instanceof Player _plr) {
					_plr.getInventory().armor.set(2, set_item_count(arguments, "ArmorItem"));
					_plr.getInventory().setChanged();
				} else if (PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.CHEST, set_item_count(arguments, "ArmorItem"));
			} else if (DoubleArgumentType.getDouble(arguments, "ArmorSlot") == 3) {
				if (PlayerEssentialsModVariables.GetInspectorEntity instanceof Player _plr) {
					_plr.getInventory().armor.set(3, set_item_count(arguments, "ArmorItem"));
					_plr.getInventory().setChanged();
				} else if (PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _entity)
					_entity.setItemSlot(EquipmentSlot.HEAD, set_item_count(arguments, "ArmorItem"));
			}
		} else {
			// Creation mode is tested first, so when both checks fail only the creation-mode
			// message is shown. A caller that is not a player, or code running on the client, gets
			// no message at all.
			if (!PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You must be in creation mode to preform this action"), (true));
			else if (PlayerEssentialsModVariables.GetInspectorEntity == null && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Please select an entity to preform this action"), (true));
		}
	}
}
