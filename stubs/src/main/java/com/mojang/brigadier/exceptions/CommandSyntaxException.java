// Stand-in for Brigadier (not served here): only the members the mod and the stand-in game call.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private final String message;
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message);
		this.message = message;
		this.input = input;
		this.cursor = cursor;
	}

	public String getRawMessage() {
		return message;
	}

	// The message, then where in the input it went wrong (up to 10 characters before the cursor).
	@Override
	public String getMessage() {
		if (input == null) {
			return message;
		}
		int end = Math.max(0, Math.min(input.length(), cursor));
		int start = Math.max(0, end - 10);
		return message + " at position " + cursor + ": " + (start > 0 ? "..." : "") + input.substring(start, end) + "<--[HERE]";
	}

	public String getInput() {
		return input;
	}

	public int getCursor() {
		return cursor;
	}
}
