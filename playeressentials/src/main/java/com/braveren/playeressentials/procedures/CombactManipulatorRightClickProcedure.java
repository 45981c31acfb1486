/*
 * Makes the two captured entities target each other. Each slot that holds a Mob is set to target
 * the entity in the other slot, provided that one is a LivingEntity.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class CombactManipulatorRightClickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (PlayerEssentialsModVariables.CombactEntity1 instanceof Mob _entity && PlayerEssentialsModVariables.CombactEntity2 instanceof LivingEntity _ent)
			_entity.setTarget(_ent);
		if (PlayerEssentialsModVariables.CombactEntity2 instanceof Mob _entity && PlayerEssentialsModVariables.CombactEntity1 instanceof LivingEntity _ent)
			_entity.setTarget(_ent);
		// The confirmation appears even when a slot is empty or holds no Mob and nothing was
		// targeted. The slots stay filled afterwards.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Activated."), true);
	}
}
