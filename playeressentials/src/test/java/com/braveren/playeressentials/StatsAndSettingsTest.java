/*
 * Checks the stats screen and the settings screen: the stats lines in order, the five toggle
 * labels, the PlayerPopUp and DetectionRage text boxes, the speed boost effects, the monster count
 * and the cheat flag. Answers are indexed by input line, so each index used points at a "show".
 */
package com.braveren.playeressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class StatsAndSettingsTest {
	@Test
	void statsOverlayShowsStatsCheatLineAndModel() {
		String frame = ExampleGame.last("spawn minecraft:cow 2 64 0", "attack 1 crit", "attack 1 crit", "attack 1 crit", "attack 1 crit", "break 0 63 0", "place 1 64 1 minecraft:stone", "place 2 64 2 minecraft:stone", "tick", "/playeressentials", "show");
		assertTrue(frame.contains("  Critical Strikes: 4\n  Total Entity Kill Count: 1\n  Monsters In Area: 0\n  Blocks Broken: 1\n  Blocks Placed: 2\n  System Time\n  Has not cheated in world\n  [model of Player"), frame);
	}

	@Test
	void settingsTogglesFollowTheirFlagsAndEscapeCloses() {
		List<String> out = ExampleGame.play("/playeressentials", "click button_settings", "show", "click button_speed_boost", "show", "click button_blood_overlay", "show", "click button_mod_overlay", "show", "click button_last_attacker", "show", "click button_absourdexplosions", "show", "key 256", "show");
		for (int on = 0; on <= 5; on++) {
			// For on = 2 this is the title, two Enabled lines and three Disabled lines. Its show
			// sits at 2 + 2 * 2 = 6, after the second toggle click.
			String labels = "Player Essentials Settings" + "\n  Enabled".repeat(on) + "\n  Disabled".repeat(5 - on) + "\n";
			assertTrue(out.get(2 + 2 * on).contains(labels), out.get(2 + 2 * on));
		}
		assertTrue(out.get(14).startsWith("--- HUD ---"), out.get(14));
	}

	@Test
	void popUpBoxMapsJavaBedrockMinimalAndIgnoresOtherText() {
		String[] modes = { "Minimal", "Java", "Bedrock", "java" };
		List<String> out = ExampleGame.play(Stream.concat(Stream.of("/playeressentials", "click button_settings", "click button_mod_overlay", "key 256"), Stream.of(modes)
				.flatMap(m -> Stream.of("/playeressentials", "click button_settings", "type PlayerPopUp " + m, "tick", "key 256", "show", "set me sneaking true", "show", "set me sneaking false"))).toArray(String[]::new));
		StringBuilder seen = new StringBuilder();
		// Each mode takes nine lines after the four opening ones, so its idle show is at 9 + 9i
		// and its sneaking show at 11 + 9i. The letter y marks a model.
		for (int i = 0; i < modes.length; i++)
			seen.append(out.get(9 + 9 * i).contains("[model of Player") ? 'y' : 'n').append(out.get(11 + 9 * i).contains("[model of Player") ? 'y' : 'n').append(' ');
		// Minimal never shows the model, Java always does, and Bedrock does only while sneaking.
		// Lowercase java leaves Bedrock in place.
		assertEquals("nn yy ny ny ", seen.toString(), String.join("", out));
	}

	@Test
	void detectionRangeBoxTakes14To20Only() {
		String[] ranges = { "15", "16", "17", "18", "19", "20", "14", "21", "abc" };
		List<String> out = ExampleGame.play(Stream.concat(Stream.of(6.8, 7.3, 7.8, 8.3, 8.8, 9.3, 9.8).map(x -> "spawn minecraft:zombie " + x + " 64 0"), Stream.of(ranges)
				.flatMap(r -> Stream.of("/playeressentials", "click button_settings", "type DetectionRage " + r, "tick", "key 256", "/playeressentials", "show", "key 256"))).toArray(String[]::new));
		StringBuilder seen = new StringBuilder();
		// The zombies stand 6.8 to 9.8 blocks away, and the counts match a radius of half the
		// range. Range 15 gives 7.5 and two zombies, and range 20 gives 10 and all seven. Range 14
		// gives 7 and one zombie; 21 and abc then leave 14 in place, so the count stays one.
		for (int i = 0; i < ranges.length; i++)
			seen.append(out.get(13 + 8 * i).replaceAll("(?s).*Monsters In Area: (\\d+).*", "$1"));
		assertEquals("234567111", seen.toString(), String.join("", out));
	}

	@Test
	void speedBoostGivesResistanceWhenSneakingAndSpeedWhenSprinting() {
		// Index 3: sneaking and sprinting without the boost give no effect. Index 10: sprinting
		// alone gives Speed. Index 14: sneaking alone gives Resistance.
		List<String> out = ExampleGame.play("set me sneaking true", "set me sprinting true", "tick", "show", "/playeressentials", "click button_settings", "click button_speed_boost", "key 256", "set me sneaking false", "tick", "show", "set me sprinting false", "set me sneaking true", "tick", "show");
		assertTrue(!out.get(3).contains("[effect"), out.get(3));
		assertTrue(out.get(10).contains("[effect Speed") && !out.get(10).contains("[effect Resistance"), out.get(10));
		assertTrue(out.get(14).contains("[effect Resistance"), out.get(14));
	}

	@Test
	void monstersInAreaCountsMobsWithinTenBlocksAtRange20() {
		// Range 20 makes the radius 10. The zombie at 5, the cow at 9 and the armor stand at 7 are
		// inside it and the zombie at 30 is not, yet only two of the three inside count.
		String frame = ExampleGame.last("spawn minecraft:zombie 5 64 0", "spawn minecraft:cow 0 64 -9", "spawn minecraft:zombie 30 64 0", "spawn minecraft:armor_stand 0 64 7", "/playeressentials", "click button_settings", "type DetectionRage 20", "tick", "key 256", "/playeressentials", "show");
		assertTrue(frame.contains("Monsters In Area: 2\n"), frame);
	}

	@Test
	void hasCheatedAfterATickInCreativeOrSpectatorNotSurvival() {
		for (String mode : new String[] { "creative", "spectator" }) {
			List<String> out = ExampleGame.play("tick 3", "/playeressentials", "show", "key 256", "set me gamemode " + mode, "tick", "/playeressentials", "show");
			assertTrue(out.get(2).contains("Has not cheated in world"), out.get(2));
			assertTrue(out.get(7).contains("Has cheated In world"), out.get(7));
		}
	}
}
