/*
 * Every right-click on an entity stores that entity in the static GetInspectorEntity, which
 * RayTeleportProcedure reads.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class SelectInspectorEntityProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The target is stored whichever player clicked, so there is one selection for all players
		// and the latest click replaces it.
		execute(event.getTarget());
	}

	/**
	 * The entity the player right-clicks becomes the one the inspectors and commands act on.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		PlayerEssentialsModVariables.GetInspectorEntity = entity;
	}
}
