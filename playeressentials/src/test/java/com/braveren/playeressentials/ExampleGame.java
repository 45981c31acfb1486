package com.braveren.playeressentials;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

/**
 * Plays lines in the example start, a new game each time, as a user types them.
 */
final class ExampleGame {
	private ExampleGame() {
	}

	/**
	 * What the game printed in answer to each line, in order.
	 */
	static List<String> play(String... lines) {
		try {
			Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
					.redirectErrorStream(true).start();
			try (Writer in = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
				in.write(String.join("\n", lines) + "\n");
			}
			String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
			process.waitFor();
			List<String> answers = Arrays.asList(output.split("(?m)^> [^\n]*(\n|$)", -1));
			if (answers.size() != lines.length + 1)
				throw new AssertionError("The game stopped early:\n" + output);
			return answers.subList(1, answers.size());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new IllegalStateException(e);
		}
	}

	/**
	 * What the game printed in answer to the last line.
	 */
	static String last(String... lines) {
		List<String> answers = play(lines);
		return answers.get(answers.size() - 1);
	}
}
