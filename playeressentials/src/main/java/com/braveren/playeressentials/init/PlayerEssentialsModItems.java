/*
 * Registers the mod's single item under the mod id through a deferred register, which must be
 * attached to the mod event bus for the entry to exist.
 */
package com.braveren.playeressentials.init;

import com.braveren.playeressentials.PlayerEssentialsMod;
import com.braveren.playeressentials.item.CombactManipulatorItem;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PlayerEssentialsModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(BuiltInRegistries.ITEM, PlayerEssentialsMod.MODID);
	/**
	 * The holder is bound only once registration has run. The item it builds stacks to one per
	 * slot.
	 */
	public static final DeferredHolder<Item, Item> COMBACT_MANIPULATOR = REGISTRY.register("combact_manipulator", CombactManipulatorItem::new);
}
