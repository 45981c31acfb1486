/*
 * Handles a command that empties the shared static capture slots CombactEntity1 and
 * CombactEntity2. CombactManipulatorHitEntityProcedure fills these slots and
 * CombactManipulatorRightClickProcedure reads them. The double argument "Entity" picks the action:
 * 0 clears slot 1, 1 clears slot 2 and 2 clears both. Any other value, such as 3 or 0.5, matches
 * no branch and does nothing, with no reply.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CCMProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The comparison is exact on the double, so only a whole 0, 1 or 2 selects a branch; the
		// argument is read again for each test.
		if (DoubleArgumentType.getDouble(arguments, "Entity") == 0) {
			if (PlayerEssentialsModVariables.CombactEntity1 != null) {
				PlayerEssentialsModVariables.CombactEntity1 = null;
				// Replies here go to chat (overlay false), unlike the action-bar messages of the
				// capture procedures, and are sent only on the server side.
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Removed Combact Entity 1"), false);
			} else if (PlayerEssentialsModVariables.CombactEntity1 == null) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("No Current Combact 1 Entity"), false);
			}
		} else if (DoubleArgumentType.getDouble(arguments, "Entity") == 1) {
			if (PlayerEssentialsModVariables.CombactEntity2 != null) {
				PlayerEssentialsModVariables.CombactEntity2 = null;
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Removed Combact Entity 2"), false);
			} else if (PlayerEssentialsModVariables.CombactEntity2 == null) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("No Current Combact 2 Entity"), false);
			}
		} else if (DoubleArgumentType.getDouble(arguments, "Entity") == 2) {
			// Both slots are cleared together when either one holds an entity, so a single filled
			// slot is enough to take this branch.
			if (PlayerEssentialsModVariables.CombactEntity1 != null || PlayerEssentialsModVariables.CombactEntity2 != null) {
				PlayerEssentialsModVariables.CombactEntity1 = null;
				PlayerEssentialsModVariables.CombactEntity2 = null;
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Removed Both Entities"), false);
			} else if (PlayerEssentialsModVariables.CombactEntity2 == null || PlayerEssentialsModVariables.CombactEntity1 == null) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Removed Both Entities"), false);
			}
		}
	}
}
