// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player player;
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final List<ItemStack> armor = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));
	public final List<ItemStack> offhand = new ArrayList<>(Collections.nCopies(1, ItemStack.EMPTY));
	public int selected;

	public Inventory(Player player) {
		this.player = player;
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	public boolean contains(Predicate<ItemStack> predicate) {
		return items.stream().anyMatch(predicate) || armor.stream().anyMatch(predicate) || offhand.stream().anyMatch(predicate);
	}

	/**
	 * Does nothing in this stub, while Minecraft counts each change here.
	 */
	public void setChanged() {
	}

	/** Takes over the other copy's contents. */
	public void replaceWith(Inventory other) {
		Collections.copy(items, other.items);
		Collections.copy(armor, other.armor);
		Collections.copy(offhand, other.offhand);
		selected = other.selected;
	}
}
