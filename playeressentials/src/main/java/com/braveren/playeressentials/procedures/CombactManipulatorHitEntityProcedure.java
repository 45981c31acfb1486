/*
 * Fills the two shared capture slots with the entity that the source hits. The first hit goes to
 * CombactEntity1 and the next to CombactEntity2. Further hits leave both slots unchanged until
 * CCMProcedure clears them.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CombactManipulatorHitEntityProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (PlayerEssentialsModVariables.CombactEntity1 == null) {
			PlayerEssentialsModVariables.CombactEntity1 = entity;
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Captured Entity 1"), true);
		} else if (PlayerEssentialsModVariables.CombactEntity1 != null && PlayerEssentialsModVariables.CombactEntity2 == null) {
			PlayerEssentialsModVariables.CombactEntity2 = entity;
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Captured Entity 2"), true);
		}
		// This check runs after the capture step. So the hit that fills slot 2 also sends the
		// already-captured message, which replaces "Captured Entity 2" in the action bar.
		if (PlayerEssentialsModVariables.CombactEntity1 != null && PlayerEssentialsModVariables.CombactEntity2 != null) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Already Captured Entitys, Right click to activate."), true);
		}
	}
}
