// Stand-in for NeoForge 21.1 (not served here): only the members the mod and the example game call.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

/** Fired on the mod bus once the mods are built: each DeferredRegister fills its registry. */
public class RegisterEvent extends Event {
}
