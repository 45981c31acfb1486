/*
 * Command handler that sets the health of the entity stored in GetInspectorEntity. It acts only
 * while the world's CreationMode flag is on and otherwise returns silently. The HP argument may
 * not exceed the entity's current max health. The result, or the reason nothing changed, is shown
 * in the caller's action bar.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EditEntityHPProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if (PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode) {
			if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
				// A non-living entity compares as max health -1, so any HP of 0 or more takes the
				// rejection branch for it.
				if (DoubleArgumentType.getDouble(arguments, "HP") > (PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _livEnt3 ? _livEnt3.getMaxHealth() : -1)) {
					if (entity instanceof Player _player2 && !_player2.level().isClientSide())
						_player2.displayClientMessage(Component.literal("This version of P.E cannot extend max health."), true);
				} else {
					if (PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _entity)
						_entity.setHealth((float) DoubleArgumentType.getDouble(arguments, "HP"));
					// Math.round yields an int while the max stays a float, so health 7.6 of 20
					// reads "Current EntityHP: 8/20.0".
					if (entity instanceof Player _player2 && !_player2.level().isClientSide())
						_player2.displayClientMessage(Component.literal("Current EntityHP: " + (Math.round(PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + "/"
								+ (PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _livEnt1 ? _livEnt1.getMaxHealth() : -1))), true);
				}
			} else if (PlayerEssentialsModVariables.GetInspectorEntity == null) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Select an Entity"), true);
			}
		}
	}
}
