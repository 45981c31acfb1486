// Stand-in for NeoForge 21.1 (not served here): only the members the mod and the example game call.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
	/** The game's event bus (the real one from net.neoforged:bus). */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
