/*
 * Defines a single-stack item that forwards two events to procedures: hitting an entity, which
 * passes the target and attacker, and right-clicking, which passes the player. Each override runs
 * the vanilla behaviour first and returns its result unchanged, so the procedures add effects
 * without changing the game's outcome.
 */
package com.braveren.playeressentials.item;

import com.braveren.playeressentials.procedures.CombactManipulatorHitEntityProcedure;
import com.braveren.playeressentials.procedures.CombactManipulatorRightClickProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Hitting an entity captures it into a combat slot; right-clicking makes the two captured
 * entities target each other.
 */
public class CombactManipulatorItem extends Item {
	public CombactManipulatorItem() {
		// stacksTo(1) keeps the item from stacking in inventory slots.
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The vanilla result is taken first; the procedure runs afterwards and cannot change what
		// is returned.
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		CombactManipulatorHitEntityProcedure.execute(entity, sourceentity);
		return retval;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The vanilla use result is returned as is, after the procedure has run with the player.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		CombactManipulatorRightClickProcedure.execute(entity);
		return ar;
	}
}
