/*
 * Whenever a player takes damage from a source that has an entity, that entity becomes the static
 * LastEntityAttackedPlayer and LEAP_AutoDisplay is set true. EntityDiesProcedure clears both when
 * that entity dies, and the player tick reads its health.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class PlayerHurtByEntityProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingDamageEvent.Post event) {
		// Post fires after the damage is applied, and only players are counted as victims.
		if (event.getEntity() instanceof Player)
			execute(event.getEntity().level(), event.getSource().getEntity());
	}

	/**
	 * The entity that hurt the player becomes the last attacker, and its overlay shows.
	 */
	public static void execute(LevelAccessor world, Entity sourceentity) {
		// Damage with no source entity leaves the previous attacker in place.
		if (sourceentity == null)
			return;
		PlayerEssentialsModVariables.LastEntityAttackedPlayer = sourceentity;
		PlayerEssentialsModVariables.MapVariables.get(world).LEAP_AutoDisplay = true;
		PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
	}
}
