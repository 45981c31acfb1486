/*
 * Puts a single copy of the item named by the HandItem command argument into the main hand of the
 * entity selected in the inspector, but only while the world is in creation mode; otherwise the
 * calling player is told why on the action bar.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SwapEntityItemProcedure {

	/**
	 * Builds a one-item stack from the named item argument, falling back to the item's default
	 * stack after printing the error if building throws.
	 */
	private static ItemStack set_stack_size(CommandContext<CommandSourceStack> arguments, String prop) {
		ItemInput _setStackItem = ItemArgument.getItem(arguments, prop);
		try {
			return _setStackItem.createItemStack(1, false);
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		return _setStackItem.getItem().getDefaultInstance();
	}

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Acts only in creation mode with an entity selected. Otherwise one action-bar message
		// asks for creation mode or, in creation mode, for a selected entity.
		if (PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode
				&& PlayerEssentialsModVariables.GetInspectorEntity != null) {
			// A selected entity that is not living has no hand to fill and is left unchanged, with
			// no message.
			if (PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _entity) {
				// The stack is copied and forced to count 1, so the entity always holds exactly
				// one item, whatever count the helper returns.
				ItemStack _setstack = set_stack_size(arguments, "HandItem").copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
				// For a player, the inventory is also marked changed after the hand is replaced.
				if (_entity instanceof Player _player)
					_player.getInventory().setChanged();
			}
		} else {
			// The creation-mode message takes precedence over the missing-selection one, and
			// messages go only to a player caller on the server side.
			if (!PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You must be in creation mode to preform this action"), (true));
			else if (PlayerEssentialsModVariables.GetInspectorEntity == null && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Please select an entity to preform this action"), (true));
		}
	}
}
