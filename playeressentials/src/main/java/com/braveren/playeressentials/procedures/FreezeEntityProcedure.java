/*
 * While CreationMode is on, stops the current navigation of the entity in GetInspectorEntity when
 * that entity is a Mob. A selected entity that is not a Mob is left alone with no message.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class FreezeEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (PlayerEssentialsModVariables.WorldVariables.get(world).CreationMode) {
			if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
				// stop() is called once per invocation, and nothing here keeps the mob from moving
				// again afterwards.
				if (PlayerEssentialsModVariables.GetInspectorEntity instanceof Mob _mobEnt)
					_mobEnt.getNavigation().stop();
			} else if (PlayerEssentialsModVariables.GetInspectorEntity == null) {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Select an Entity"), true);
			}
		}
	}
}
