/*
 * Runs on every entity tick and refreshes shared map variables that the display procedures read.
 * It copies the inspected entity's position into those variables. It also turns the last
 * attacker's fire, lava and immunity state into two status strings. Both entities come from static
 * fields, so the ticking entity matters only for the level used to fetch the map variables. Each
 * write is followed by markSyncDirty.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class RegisterLEAPStatusProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Pre fires before each entity's own tick, so this runs once for every ticking entity on
		// each tick, not once per tick.
		execute(event, event.getEntity().level());
	}

	/**
	 * Entry point for callers that have no event; the event argument is not read below, so both
	 * paths behave alike.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Coordinates are copied only while an inspected entity is set; once it is null, the last
		// stored values stay in the map variables.
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			PlayerEssentialsModVariables.MapVariables.get(world).InspectorentityX = PlayerEssentialsModVariables.GetInspectorEntity.getX();
			PlayerEssentialsModVariables.MapVariables.get(world).InspectorentityY = PlayerEssentialsModVariables.GetInspectorEntity.getY();
			PlayerEssentialsModVariables.MapVariables.get(world).InspectorentityZ = PlayerEssentialsModVariables.GetInspectorEntity.getZ();
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
		if (PlayerEssentialsModVariables.LastEntityAttackedPlayer != null) {
			// Four exclusive cases: fire only, lava only, both, or neither, where neither clears
			// the string to empty.
			if (PlayerEssentialsModVariables.LastEntityAttackedPlayer.isOnFire() && !PlayerEssentialsModVariables.LastEntityAttackedPlayer.isInLava()) {
				PlayerEssentialsModVariables.MapVariables.get(world).LEAPStatus = "Status: On Fire";
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			} else if (!PlayerEssentialsModVariables.LastEntityAttackedPlayer.isOnFire() && PlayerEssentialsModVariables.LastEntityAttackedPlayer.isInLava()) {
				PlayerEssentialsModVariables.MapVariables.get(world).LEAPStatus = "Status: In Lava";
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			} else if (PlayerEssentialsModVariables.LastEntityAttackedPlayer.isOnFire() && PlayerEssentialsModVariables.LastEntityAttackedPlayer.isInLava()) {
				PlayerEssentialsModVariables.MapVariables.get(world).LEAPStatus = "Status: Fire + Lava";
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			} else {
				PlayerEssentialsModVariables.MapVariables.get(world).LEAPStatus = "";
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			}
			// Fire immunity is checked first, so an entity immune to both reports only fire. The
			// explosion built below sits at the origin with radius 4. It is only passed to
			// ignoreExplosion as a probe and is not exploded here.
			if (PlayerEssentialsModVariables.LastEntityAttackedPlayer.fireImmune()) {
				PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Status2 = "Status: fire Immune";
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			} else if (PlayerEssentialsModVariables.LastEntityAttackedPlayer
					.ignoreExplosion(new Explosion(PlayerEssentialsModVariables.LastEntityAttackedPlayer.level(), null, 0.0, 0.0, 0.0, 4, true, Explosion.BlockInteraction.DESTROY))) {
				PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Status2 = "Status: Explosion Immune";
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			} else {
				PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Status2 = "";
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}
