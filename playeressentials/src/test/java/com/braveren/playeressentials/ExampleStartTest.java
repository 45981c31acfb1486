/*
 * Checks the example game without the mod screen: spawn numbers entities from #1, entities lists
 * each one with its position and health, ticks print nothing (an empty answer), and an unknown
 * slash command gives two chat error lines.
 */
package com.braveren.playeressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ExampleStartTest {
	@Test
	void startAnswersSpawnEntitiesTickAndAnUnknownCommand() {
		List<String> out = ExampleGame.play("spawn minecraft:zombie 3 64 0", "entities", "tick 5", "/nosuchcommand");
		assertEquals("[World] Spawned Zombie as #1\n", out.get(0));
		assertTrue(out.get(1).contains("#1 minecraft:zombie at 3.0 64.0 0.0, health 20.0/20"), out.get(1));
		assertEquals("", out.get(2));
		assertEquals("[Chat] Unknown or incomplete command, see below for error\n[Chat] nosuchcommand<--[HERE]\n", out.get(3));
	}
}
