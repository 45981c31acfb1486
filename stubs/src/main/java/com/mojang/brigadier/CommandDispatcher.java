// Stand-in for Brigadier (not served here): only the members the mod and the stand-in game call.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
	private static final String INCORRECT = "Incorrect argument for command";

	private final List<LiteralArgumentBuilder<S>> roots = new ArrayList<>();

	public CommandDispatcher() {
	}

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		roots.add(command);
		return command;
	}

	// Walks the tree word by word (words are separated by single spaces) and runs the command of the last node.
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		String first = reader.readUnquotedString();
		ArgumentBuilder<S, ?> node = null;
		for (LiteralArgumentBuilder<S> root : roots) {
			if (root.getLiteral().equals(first)) {
				node = root;
				break;
			}
		}
		if (node == null) {
			throw new CommandSyntaxException(UNKNOWN, input, 0);
		}
		while (reader.canRead()) {
			reader.skip(); // the space after the previous word
			node = matchChild(node, reader, arguments);
		}
		if (node.getCommand() == null) {
			throw new CommandSyntaxException(UNKNOWN, input, input.length());
		}
		return node.getCommand().run(new CommandContext<>(source, input, arguments));
	}

	// Finds the child that takes the word at the cursor, leaving the cursor at the end of that word.
	private ArgumentBuilder<S, ?> matchChild(ArgumentBuilder<S, ?> node, StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		CommandSyntaxException failure = null;
		for (ArgumentBuilder<S, ?> child : node.getChildren()) {
			reader.setCursor(start);
			if (child instanceof LiteralArgumentBuilder<?> literal) {
				if (reader.readUnquotedString().equals(literal.getLiteral())) {
					return child;
				}
			} else if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
				try {
					Object value = argument.getType().parse(reader);
					if (!reader.canRead() || reader.peek() == ' ') {
						arguments.put(argument.getName(), value);
						return child;
					}
				} catch (CommandSyntaxException e) {
					if (failure == null) {
						failure = e;
					}
				}
			}
		}
		if (failure != null) {
			throw failure;
		}
		throw new CommandSyntaxException(INCORRECT, reader.getString(), start);
	}
}
