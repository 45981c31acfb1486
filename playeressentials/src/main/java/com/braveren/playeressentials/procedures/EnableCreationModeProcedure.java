/*
 * Command handler that turns the per-world CreationMode flag on or off from the boolean
 * usecreationmode argument. EditEntityHPProcedure, ExplodeEntityProcedure and
 * FreezeEntityProcedure all do nothing while that flag is off. Each branch reports whether the
 * flag changed or was already in the requested state.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class EnableCreationModeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (BoolArgumentType.getBool(arguments, "usecreationmode")) {
			// The caller is switched to creative on every true call, even when the flag is already
			// set. A false call leaves the game mode unchanged.
			if (entity instanceof ServerPlayer _player)
				_player.setGameMode(GameType.CREATIVE);
			if (!PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode) {
				PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode = true;
				// markSyncDirty follows each write so the changed world variables are flagged. The
				// "already" branches write nothing and so skip it.
				PlayerEssentialsModVariables.WorldVariables.get(world).markSyncDirty();
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Creation Mode Enabled"), true);
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Creation Mode Is Already Enabled"), true);
			}
		} else if (!BoolArgumentType.getBool(arguments, "usecreationmode")) {
			if (PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode) {
				PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode = false;
				PlayerEssentialsModVariables.WorldVariables.get(world).markSyncDirty();
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Creation Mode Disabled"), true);
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Creation Mode Is Already Disabled"), true);
			}
		}
	}
}
