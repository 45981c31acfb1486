// Stand-in for NeoForge 21.1 (not served here): only the members the mod and the example game call.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
