// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** An item by its id, such as minecraft:iron_helmet. */
public class ItemArgument implements ArgumentType<ItemInput> {
	/**
	 * The context is ignored here.
	 */
	public static ItemArgument item(CommandBuildContext context) {
		return new ItemArgument();
	}

	public static ItemInput getItem(CommandContext<CommandSourceStack> context, String name) {
		return context.getArgument(name, ItemInput.class);
	}

	@Override
	public ItemInput parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		// Reads only an id, with none of the bracketed component data Minecraft's item parser
		// accepts.
		String id = reader.readUnquotedString();
		Item item = id.isEmpty() ? null : BuiltInRegistries.ITEM.get(ResourceLocation.parse(id));
		if (item == null) {
			reader.setCursor(start);
			throw new CommandSyntaxException("Unknown item '" + id + "'", reader.getString(), start);
		}
		return new ItemInput(item);
	}
}
