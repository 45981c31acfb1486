/*
 * Handles every living entity's death in two independent steps. A kill made by a player raises the
 * shared TotalEntityKillCount. The death of the entity held in LastEntityAttackedPlayer clears
 * that reference and turns LEAP_AutoDisplay off, undoing what PlayerHurtByEntityProcedure set.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class EntityDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		execute(event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
	}

	/**
	 * Counts a kill when the player killed the entity, and clears the last attacker when it is the
	 * one that died.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null)
			return;
		// The killer comes from the damage source, so a death with no source entity fails the
		// instanceof test and adds nothing.
		if (sourceentity instanceof Player) {
			PlayerEssentialsModVariables.MapVariables.get(world).TotalEntityKillCount = PlayerEssentialsModVariables.MapVariables.get(world).TotalEntityKillCount + 1;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
		// The comparison is by reference, so only that same entity object clears it. A player
		// killing the last attacker triggers both blocks.
		if (entity == PlayerEssentialsModVariables.LastEntityAttackedPlayer) {
			PlayerEssentialsModVariables.LastEntityAttackedPlayer = null;
			PlayerEssentialsModVariables.MapVariables.get(world).LEAP_AutoDisplay = false;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
