package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Registered on the game event bus, so it runs after every player tick on both logical sides.
 */
@EventBusSubscriber
public class PlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Entry for callers outside the event bus. The event passed on is null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double TimeInWorld = 0;
		RegisterMobRadiusProcedure.execute(world, entity);
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(MobEffects.DAMAGE_RESISTANCE))) {
			if (entity.isShiftKeyDown() && entity instanceof LivingEntity _entity) {
				if (!_entity.level().isClientSide()) {
					_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, (int) 20, (int) 0));
				}
			}
		}
		if ((entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES).True_Sprint) && entity.isSprinting() && entity instanceof LivingEntity _entity1) {
			if (!_entity1.level().isClientSide()) {
				_entity1.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, (int) 20, (int) 0));
			}
		}
		// Same text-to-mode mapping as EntityPopUpSubmitProcedure, applied every tick while the
		// open menu holds one of the three values.
		if (((entity instanceof Player _plrCldCheck33 && _plrCldCheck33.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _current ? (String) _current.getMenuState(0, "PlayerPopUp", "") : "")).equals("Java")) {
			PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup = 0;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if (((entity instanceof Player _plrCldCheck35 && _plrCldCheck35.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _current ? (String) _current.getMenuState(0, "PlayerPopUp", "") : "")).equals("Bedrock")) {
			PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup = 1;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if (((entity instanceof Player _plrCldCheck37 && _plrCldCheck37.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _current ? (String) _current.getMenuState(0, "PlayerPopUp", "") : "")).equals("Minimal")) {
			PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup = 2;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
		{
			Vec3 _center = new Vec3((entity.getX()), (entity.getY()), (entity.getZ()));
			// The box is centred on the player and grows by ScanRange / 2 each way, e.g. ScanRange
			// 16 gives a 16-block cube. It includes the player itself, and results are sorted
			// nearest first.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(PlayerEssentialsModVariables.MapVariables.get(world).ScanRange / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Each Mob adds one to EntityScanAmmount. Any other entity sets it back to 0 at
				// its place in the nearest-first order.
				if (entityiterator instanceof Mob) {
					{
						PlayerEssentialsModVariables.PlayerVariables _vars = entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES);
						_vars.EntityScanAmmount = (entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES).EntityScanAmmount + 1);
						_vars.markSyncDirty();
					}
				} else if (!(entityiterator instanceof Monster)) {
					{
						PlayerEssentialsModVariables.PlayerVariables _vars = entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES);
						_vars.EntityScanAmmount = 0;
						_vars.markSyncDirty();
					}
				}
			}
		}
		if (PlayerEssentialsModVariables.LastEntityAttackedPlayer == null) {
			PlayerEssentialsModVariables.MapVariables.get(world).LEAP_Health = Math.round(new Object() {
				public float getValue() {
					if (PlayerEssentialsModVariables.LastEntityAttackedPlayer instanceof LivingEntity _entGetHealth)
						return (float) _entGetHealth.getHealth();
					return -1;
				}
			}.getValue());
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
		TimeInWorld = TimeInWorld + 1;
		if (TimeInWorld <= 20) {
			PlayerEssentialsModVariables.WorldVariables.get(world).SecondsInWorld = PlayerEssentialsModVariables.WorldVariables.get(world).SecondsInWorld + 1;
			PlayerEssentialsModVariables.WorldVariables.get(world).markSyncDirty();
			TimeInWorld = 0;
		}
	}
}
