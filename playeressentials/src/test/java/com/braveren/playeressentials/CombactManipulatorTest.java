/*
 * Drives the combact manipulator through ExampleGame.play, which runs a script of commands and
 * returns each command's output at the same index. The tests check three things. Attacks capture
 * up to two entities. A further attack only reports that capture is done. Use makes captured mobs
 * target each other.
 */
package com.braveren.playeressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class CombactManipulatorTest {
	@Test
	void capturesTwoEntitiesAndMakesThemTargetEachOther() {
		List<String> out = ExampleGame.play("give player_essentials:combact_manipulator", "spawn minecraft:zombie 2 64 0", "spawn minecraft:skeleton -2 64 0",
				"attack 1", "attack 2", "attack 1", "use", "entities");
		assertTrue(out.get(3).endsWith("[Action bar] Captured Entity 1\n"), out.get(3));
		assertTrue(out.get(4).contains("[Action bar] Captured Entity 2\n"), out.get(4));
		// The third attack still hits the zombie but captures nothing.
		assertEquals("[World] You hit Zombie\n[Action bar] Already Captured Entitys, Right click to activate.\n", out.get(5));
		assertEquals("[Action bar] Activated.\n", out.get(6));
		// Health shows the attacks. The zombie, hit twice, drops from 20 to 16, and the skeleton,
		// hit once, drops to 18.
		assertTrue(out.get(7).contains("zombie at 2.0 64.0 0.0, health 16.0/20, armor 2, target #2\n"), out.get(7));
		assertTrue(out.get(7).contains("skeleton at -2.0 64.0 0.0, health 18.0/20, armor 0, target #1\n"), out.get(7));
	}

	@Test
	void onlyMobsTargetAndOnlyWhenBothAreCaptured() {
		List<String> out = ExampleGame.play("give player_essentials:combact_manipulator", "spawn minecraft:zombie 2 64 0", "spawn minecraft:armor_stand -2 64 0",
				"attack 1", "use", "entities", "attack 2", "use", "entities");
		// With only one entity captured, use sets no target. Once both are captured, the armor
		// stand, which is not a mob, still gets none.
		assertTrue(!out.get(5).contains("target"), out.get(5));
		assertTrue(out.get(8).contains("armor 2, target #2\n") && out.get(8).contains("armor_stand at -2.0 64.0 0.0, health 18.0/20, armor 0\n"), out.get(8));
	}
}
