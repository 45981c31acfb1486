// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.commands;

/** What command arguments may look up while parsing; the item argument reads the item registry. */
public interface CommandBuildContext {
}
