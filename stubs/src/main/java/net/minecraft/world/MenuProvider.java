// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface MenuProvider extends MenuConstructor {
	Component getDisplayName();

	default boolean shouldTriggerClientSideContainerClosingOnOpen() {
		return true;
	}
}
