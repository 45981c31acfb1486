// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ItemInput {
	private final Item item;

	public ItemInput(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public ItemStack createItemStack(int count, boolean allowOversizedStacks) throws CommandSyntaxException {
		if (!allowOversizedStacks && count > item.getDefaultMaxStackSize())
			throw new CommandSyntaxException("Can't give more than " + item.getDefaultMaxStackSize() + " of " + item.getName().getString(), null, 0);
		return new ItemStack(item, count);
	}
}
