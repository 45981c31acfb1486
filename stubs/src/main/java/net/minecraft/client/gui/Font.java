// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.client.gui;

/** The game's font; text is printed as it is here. */
public class Font {
}
