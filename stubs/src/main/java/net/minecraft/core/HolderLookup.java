// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.core;

public interface HolderLookup {
	/** Access to the registries while saving and loading; nothing here reads it. */
	interface Provider {
		Provider EMPTY = new Provider() {
		};
	}
}
