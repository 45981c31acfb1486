/*
 * Builds the main-hand line of the entity inspector from the shared GetInspectorEntity field: the
 * held item's display name, or a fixed text when nothing is held.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ReturnInspectorEntityMainHandItemProcedure {
	public static String execute() {
		// A null or non-living entity maps to ItemStack.EMPTY, so it reads as empty-handed instead
		// of failing; items are compared, not stacks, so any stack whose item matches the empty
		// stack's counts as empty.
		if ((PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _livEnt1
				? _livEnt1.getMainHandItem()
				: ItemStack.EMPTY).getItem() != ItemStack.EMPTY.getItem()) {
			return (PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.getDisplayName().getString();
		} else if ((PlayerEssentialsModVariables.GetInspectorEntity instanceof LivingEntity _livEnt1
				? _livEnt1.getMainHandItem()
				: ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()) {
			return "No Item on hand.";
		}
		return "N/A";
	}
}
