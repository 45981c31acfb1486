// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	MAINHAND(0), OFFHAND(0), FEET(0), LEGS(1), CHEST(2), HEAD(3);

	private final int index;

	EquipmentSlot(int index) {
		this.index = index;
	}

	/** For armor, the index in the player's armor list: 0 feet to 3 head. */
	public int getIndex() {
		return index;
	}

	public boolean isArmor() {
		return this != MAINHAND && this != OFFHAND;
	}
}
