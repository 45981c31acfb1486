/*
 * Gives a sneaking entity Resistance and a sprinting one Speed, each at amplifier 0 for 20 ticks,
 * but only while the map-wide Superpowers flag is on. Effects are added only on the server side,
 * so calls on a client-side level do nothing.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class SuperpowersProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Skipped while Resistance is active, so once sneaking grants it, neither effect is
		// renewed until it wears off.
		if (PlayerEssentialsModVariables.MapVariables.get(world).Superpowers
				&& !(entity instanceof LivingEntity _livEnt6 ? _livEnt6.hasEffect(MobEffects.DAMAGE_RESISTANCE) : false)) {
			if (entity.isShiftKeyDown() && entity instanceof LivingEntity _entity26 && !_entity26.level().isClientSide()) {
				// At 20 ticks per second this lasts one second, so it holds only while calls keep
				// coming.
				_entity26.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 20, 0));
			}
			if (entity.isSprinting() && entity instanceof LivingEntity _livingEntity37 && !_livingEntity37.level().isClientSide()) {
				// Speed is reapplied on each call while sprinting, unless Resistance is active.
				_livingEntity37.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 20, 0));
			}
		}
	}
}
