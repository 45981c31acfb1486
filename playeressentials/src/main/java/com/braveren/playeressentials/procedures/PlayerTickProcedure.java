/*
 * Runs after every player tick and keeps several shared variables current. It hands the world and
 * player to the mob-radius and superpower procedures, latches HasCheated once the player is seen
 * in creative or spectator mode, copies the PlayerPopUp menu choice into SubEntityPopup, recounts
 * mobs within ScanRange into the player's EntityScanAmmount, stores the last attacker's rounded
 * health, and on the server adds a second to SecondsInWorld every 20 game ticks.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class PlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * For callers without an event: runs the same body with a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The world's tick count: the server adds one second each 20 ticks, and the client gets it
		// with the world's variables.
		double TimeInWorld = world.getLevelData().getGameTime();
		RegisterMobRadiusProcedure.execute(world, entity);
		SuperpowersProcedure.execute(world, entity);
		// HasCheated only goes from false to true here; once it is set, the game-mode lookup is
		// skipped on later ticks.
		if (!PlayerEssentialsModVariables.MapVariables.get(world).HasCheated) {
			// A null game type, as for a client player missing from the player list, matches
			// neither mode and leaves the flag unset.
			if ((getEntityGameType(entity) == GameType.CREATIVE || getEntityGameType(entity) == GameType.SPECTATOR)) {
				{
					boolean _setval = (true);
					PlayerEssentialsModVariables.MapVariables.get(world).HasCheated = _setval;
					PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
		// Reads the open menu's PlayerPopUp state, or an empty string for non-players or menus
		// without the accessor; Java, Bedrock and Minimal give 0, 1 and 2, and anything else
		// leaves SubEntityPopup unchanged.
		if (((entity instanceof Player _plr ? _plr.containerMenu
				: null) instanceof PlayerEssentialsModMenus.MenuAccessor mm ? mm.getMenuState(0, "PlayerPopUp", "") : "").equals("Java")) {
			{
				double _setval = (0);
				PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup = _setval;
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (((entity instanceof Player _plr ? _plr.containerMenu
				: null) instanceof PlayerEssentialsModMenus.MenuAccessor mm ? mm.getMenuState(0, "PlayerPopUp", "") : "").equals("Bedrock")) {
			{
				double _setval = (1);
				PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup = _setval;
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (((entity instanceof Player _plr ? _plr.containerMenu
				: null) instanceof PlayerEssentialsModMenus.MenuAccessor mm ? mm.getMenuState(0, "PlayerPopUp", "") : "").equals("Minimal")) {
			{
				double _setval = (2);
				PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup = _setval;
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
		{
			Vec3 _center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			// The zero-size box inflated by ScanRange/2 each way spans ScanRange in all, e.g. 20
			// gives a 20-block cube; the sort matters, since a mob listed before the player would
			// be wiped by the reset.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((PlayerEssentialsModVariables.MapVariables.get(world).ScanRange) / 2d), e -> true).stream()
					.sorted(Comparator.comparingDouble(_n -> _n.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Each Mob adds 1. The player itself, nearest at distance 0, first resets the count
				// to 0; other entities leave it unchanged.
				if (entityiterator instanceof Mob) {
					{
						double _setval = (entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES).EntityScanAmmount + 1);
						PlayerEssentialsModVariables.PlayerVariables _vars = entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES);
						_vars.EntityScanAmmount = _setval;
						_vars.markSyncDirty();
					}
				} else if (entityiterator instanceof Monster) {
				} else if (entityiterator == entity) {
					{
						double _setval = (0);
						PlayerEssentialsModVariables.PlayerVariables _vars = entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES);
						_vars.EntityScanAmmount = _setval;
						_vars.markSyncDirty();
					}
				}
			}
		}
		// A non-living value counts as -1, which Math.round stores unchanged.
		if (PlayerEssentialsModVariables.LastEntityAttackedPlayer != null) {
			{
				// Rewritten on every tick while an attacker is recorded, e.g. health 7.6 stores 8.
				double _setval = (Math.round(
						(PlayerEssentialsModVariables.LastEntityAttackedPlayer instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1)));
				PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Health = _setval;
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
		// Only the server counts, and only at game times 0, 20, 40 and so on, so time 41 is
		// skipped.
		if (!world.isClientSide() && TimeInWorld % 20 == 0) {
			{
				double _setval = (PlayerEssentialsModVariables.WorldVariables.get(world).SecondsInWorld + 1);
				PlayerEssentialsModVariables.WorldVariables.get(world).SecondsInWorld = _setval;
				PlayerEssentialsModVariables.WorldVariables.get(world).markSyncDirty();
			}
		}
	}

	/**
	 * Takes the mode from the server player's game mode, or on the client from the connection's
	 * player list by profile id; other entities, or a missing list entry, give null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _player)
			return _player.gameMode.getGameModeForPlayer();
		else if (entity.level().isClientSide() && entity instanceof Player _player) {
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
