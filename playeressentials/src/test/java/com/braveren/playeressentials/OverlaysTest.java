/*
 * Checks the HUD overlays toggled in the mod settings: the blood screen tiers by health, the mod
 * overlay's position, time and player model under each PlayerPopUp mode, and the last-attacker
 * panel. P then S opens settings, E (key 256) closes them, and T ticks so the HUD updates. frames
 * keeps only frames, so f.get(i) is the i-th "show".
 */
package com.braveren.playeressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class OverlaysTest {
	static final String P = "/playeressentials", S = "click button_settings", E = "key 256", T = "tick";

	static List<String> frames(String... lines) {
		return ExampleGame.play(lines).stream().filter(a -> a.startsWith("---")).toList();
	}

	static int blood(String f) {
		// Split with limit -1 keeps trailing empty parts, so "x bloodscreen y bloodscreen" gives
		// three parts and a count of 2.
		return f.split("bloodscreen", -1).length - 1;
	}

	@Test
	void bloodScreenAddsATierBelow15And10And5() {
		// Health 14, 7 and 3 give one, two and three layers, each adding the next numbered image.
		// Turning the overlay off again leaves no layer.
		List<String> f = frames(P, S, "click button_blood_overlay", E, "set me health 14", T, "show", "set me health 7", T, "show", "set me health 3", T, "show",
				P, S, "click button_blood_overlay", E, T, "show");
		assertTrue(f.get(0).contains("bloodscreen.png]") && blood(f.get(0)) == 1, f.get(0));
		assertTrue(f.get(1).contains("bloodscreen_1.png]") && blood(f.get(1)) == 2, f.get(1));
		assertTrue(f.get(2).contains("bloodscreen_2.png]") && blood(f.get(2)) == 3, f.get(2));
		assertEquals(0, blood(f.get(3)), f.get(3));
	}

	@Test
	void bloodScreenEdgesAt15AndZero() {
		// Health 15 is not below 15, so there is no layer. Health 0 adds a fourth layer,
		// bloodscreen_3.
		List<String> f = frames(P, S, "click button_blood_overlay", E, "set me health 15", T, "show", "set me health 0", T, "show");
		assertEquals(0, blood(f.get(0)), f.get(0));
		assertTrue(f.get(1).contains("bloodscreen_3.png]") && blood(f.get(1)) == 4, f.get(1));
	}

	@Test
	void modOverlayShowsPlaceTimesAndModelByPopupMode() {
		// Frame 0 is before the overlay is on and frame 1 is the default mode. Frames 2 and 3 are
		// Bedrock while idle and while sneaking, and frame 4 is Minimal while still sneaking.
		List<String> f = frames(T, "show", P, S, "click button_mod_overlay", E, T, "show", P, S, "type PlayerPopUp Bedrock", T, E, T, "show",
				"set me sneaking true", T, "show", P, S, "type PlayerPopUp Minimal", T, E, T, "show");
		assertTrue(!f.get(0).contains("X0.0"), f.get(0));
		assertTrue(f.get(1).matches("(?s).*X0\\.0, Y64\\.0, Z0\\.0\n  Time In World: \\d+ Seconds\n  Time: .*\\[model of Player.*"), f.get(1));
		assertTrue(!f.get(2).contains("[model"), f.get(2));
		assertTrue(f.get(3).contains("[model of Player"), f.get(3));
		assertTrue(f.get(4).contains("X0.0") && !f.get(4).contains("[model"), f.get(4));
	}

	@Test
	void bedrockPopupShowsModelInEachStateAndOtherTextKeepsMode() {
		// Bedrock shows the model while sprinting, blocking, on fire or sleeping. Typing lowercase
		// java afterwards keeps Bedrock, so the idle frame 4 has no model.
		List<String> f = frames(P, S, "click button_mod_overlay", "type PlayerPopUp Bedrock", T, E, "set me sprinting true", T, "show", "set me sprinting false",
				"set me blocking true", T, "show", "set me blocking false", "set me fire true", T, "show", "set me fire false", "set me sleeping true", T, "show",
				"set me sleeping false", P, S, "type PlayerPopUp java", T, E, T, "show");
		for (int i = 0; i < 4; i++)
			assertTrue(f.get(i).contains("[model of Player"), f.get(i));
		assertTrue(!f.get(4).contains("[model"), f.get(4));
	}

	@Test
	void lastAttackerShowsZombieUntilItDies() {
		List<String> f = frames("spawn minecraft:zombie 1 64 0", "hurt 1 2", T, "show", P, S, "click button_last_attacker", E, T, "show", "set 1 fire true", T, "show",
				"set 1 health 1", "attack 1", T, "show");
		assertTrue(!f.get(0).contains("Zombie"), f.get(0));
		assertTrue(f.get(1).contains("[model of Zombie") && f.get(1).contains("Health: 20\n  Armor: 2\n"), f.get(1));
		assertTrue(f.get(2).contains("Status: On Fire"), f.get(2));
		assertTrue(!f.get(3).contains("Zombie") && !f.get(3).contains("Armor:"), f.get(3));
	}

	@Test
	void lastAttackerStatuses() {
		// These status texts differ from the entity inspector's ("Fire + Lava", "fire Immune"),
		// and contains is case-sensitive.
		List<String> f = frames(P, S, "click button_last_attacker", E, "spawn minecraft:zombie 1 64 0", "hurt 1 2", "set 1 lava true", T, "show", "set 1 fire true", T, "show",
				"set 1 fire false", "set 1 lava false", T, "show", "spawn minecraft:blaze 2 64 0", "hurt 2 2", T, "show", "spawn minecraft:armor_stand 2 64 2", "hurt 3 2", T, "show");
		assertTrue(f.get(0).contains("Status: In Lava"), f.get(0));
		assertTrue(f.get(1).contains("Status: Fire + Lava"), f.get(1));
		assertTrue(!f.get(2).contains("Status"), f.get(2));
		assertTrue(f.get(3).contains("[model of Blaze") && f.get(3).contains("Status: fire Immune"), f.get(3));
		assertTrue(f.get(4).contains("Status: Explosion Immune"), f.get(4));
	}
}
