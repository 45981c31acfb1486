// Stand-in for Brigadier (not served here): only the members the mod and the stand-in game call.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek())) {
			skip();
		}
	}

	public String getRemaining() {
		return string.substring(cursor);
	}

	// Reads up to the next space or the end.
	public String readUnquotedString() {
		int start = cursor;
		// This stub stops only at a space or the end. Brigadier also stops at any character other
		// than a letter, digit, '_', '-', '.' or '+'.
		while (canRead() && peek() != ' ') {
			skip();
		}
		return string.substring(start, cursor);
	}

	// Reads the run of digits, '.' and '-' at the cursor.
	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-')) {
			skip();
		}
		String text = string.substring(start, cursor);
		if (text.isEmpty()) {
			throw new CommandSyntaxException("Expected double", string, start);
		}
		try {
			return Double.parseDouble(text);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid double '" + text + "'", string, start);
		}
	}

	public boolean readBoolean() throws CommandSyntaxException {
		int start = cursor;
		String text = readUnquotedString();
		if (text.isEmpty()) {
			throw new CommandSyntaxException("Expected bool", string, start);
		}
		if (text.equals("true")) {
			return true;
		}
		if (text.equals("false")) {
			return false;
		}
		cursor = start;
		throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + text + "'", string, start);
	}
}
