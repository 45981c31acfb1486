/*
 * Replays scripted input through ExampleGame, a fresh game per call, and checks the counters on
 * the mod's stats screen, which "/playeressentials" opens. Each expected line keeps its trailing
 * newline, so "Critical Strikes: 2\n" cannot match a longer count such as 20.
 */
package com.braveren.playeressentials;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class CountersTest {
	@Test
	void onlyCriticalHitsCount() {
		String f = ExampleGame.last("spawn minecraft:zombie 1 64 0", "attack 1 crit", "attack 1 crit", "attack 1", "tick", "/playeressentials", "show");
		assertTrue(f.contains("Critical Strikes: 2\n"), f);
	}

	@Test
	void killsCount() {
		String f = ExampleGame.last("spawn minecraft:zombie 1 64 0", "spawn minecraft:cow 2 64 0", "set 1 health 1", "set 2 health 1", "attack 1", "attack 2", "tick", "/playeressentials", "show");
		assertTrue(f.contains("Total Entity Kill Count: 2\n"), f);
	}

	@Test
	void blocksBrokenAndPlacedCount() {
		String f = ExampleGame.last("break 0 63 0", "break 1 63 0", "break 2 63 0", "place 0 64 1 minecraft:dirt", "place 0 64 2 minecraft:dirt", "tick", "/playeressentials", "show");
		assertTrue(f.contains("Blocks Broken: 3\n") && f.contains("Blocks Placed: 2\n"), f);
	}

	@Test
	void twentyTicksMakeASecond() {
		// Answers follow the input lines. Index 5 comes after 19 ticks and reads 0 seconds, index
		// 7 after 20 ticks reads 1, and index 9 after 100 ticks reads 5: whole seconds of ticks /
		// 20.
		List<String> o = ExampleGame.play("/playeressentials", "click button_settings", "click button_mod_overlay", "key 256", "tick 19", "show", "tick", "show", "tick 80", "show");
		assertTrue(o.get(5).contains("Time In World: 0 Seconds"), o.get(5));
		assertTrue(o.get(7).contains("Time In World: 1 Seconds"), o.get(7));
		assertTrue(o.get(9).contains("Time In World: 5 Seconds"), o.get(9));
	}
}
