/*
 * Command handler that, while CreationMode is on, schedules an explosion at the position of the
 * entity in GetInspectorEntity. The delay comes from the Timer argument. When
 * AllowExtreemeExplosions is off, only an ExplosionPower below 25 goes through; when it is on, any
 * power does. With no selected entity, the caller is told to select one.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.PlayerEssentialsMod;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplodeEntityProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode) {
			// Timer is truncated to int, so 20.9 gives a delay of 20. The inspector entity, its
			// position and the explosion flag are all read when the queued work runs, so changes
			// made during the delay apply to that explosion.
			PlayerEssentialsMod.queueServerWork((int) DoubleArgumentType.getDouble(arguments, "Timer"), () -> {
				// Without absurd explosions enabled, the power must stay below 25
				if (!PlayerEssentialsModVariables.MapVariables.get(world).AllowExtreemeExplosions) {
					// A power of exactly 25 is refused: 24.9 explodes, while 25 shows the settings
					// hint.
					if (DoubleArgumentType.getDouble(arguments, "ExplosionPower") < 25) {
						if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
							if (world instanceof Level _level && !_level.isClientSide()) {
								// The explosion has no source entity and uses the TNT interaction
								// mode; its position is read from the entity at the moment it
								// fires.
								_level.explode(null, PlayerEssentialsModVariables.GetInspectorEntity.getX(), PlayerEssentialsModVariables.GetInspectorEntity.getY(),
										PlayerEssentialsModVariables.GetInspectorEntity.getZ(), (float) DoubleArgumentType.getDouble(arguments, "ExplosionPower"), Level.ExplosionInteraction.TNT);
							}
						} else if (PlayerEssentialsModVariables.GetInspectorEntity == null) {
							if (entity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("Select an Entity"), true);
						}
					} else if (DoubleArgumentType.getDouble(arguments, "ExplosionPower") >= 25) {
						if (entity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Absurd explosion can be enabled in the settings"), true);
					}
				} else if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
					if (world instanceof Level _level && !_level.isClientSide()) {
						_level.explode(null, PlayerEssentialsModVariables.GetInspectorEntity.getX(), PlayerEssentialsModVariables.GetInspectorEntity.getY(),
								PlayerEssentialsModVariables.GetInspectorEntity.getZ(), (float) DoubleArgumentType.getDouble(arguments, "ExplosionPower"), Level.ExplosionInteraction.TNT);
					}
				} else if (PlayerEssentialsModVariables.GetInspectorEntity == null) {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("Select an Entity"), true);
				}
			});
		}
	}
}
