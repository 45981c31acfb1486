/*
 * Checks the entity inspector screen that OPEN's two lines bring up. It covers what the screen
 * asks for before a selection, the fields it prints for the entity picked with "interact", how
 * those follow later changes, and that a lead closes the screen. Answer indexes count input lines,
 * and OPEN counts as two.
 */
package com.braveren.playeressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class EntityInspectorTest {
	private static final String OPEN = "/playeressentials\nclick button_entity_inspetor\n";

	private static List<String> play(String lines) {
		return ExampleGame.play(lines.split("\n"));
	}

	@Test
	void panelShowsSelectedEntityOrAsksForOne() {
		// Index 2 is the show before any selection. Index 8 is the show after interact 1 and a
		// reopen.
		List<String> out = play(OPEN + "show\nspawn minecraft:zombie 2 64 0\ninteract 1\n" + OPEN + "tick\nshow");
		assertTrue(out.get(2).contains("Entity Inspector right click entity") && !out.get(2).contains("[model"), out.get(2));
		assertTrue(out.get(8).contains("Entity Inspector of Zombie\n  Health: 20\n  Armor Amount:   2\n  Location: X2, Y64, Z0\n  Status: N/A\n  Status: No Immunity\n"
				+ "  No Item on hand.\n  Standing on minecraft:stone\n  Is on Ground\n  [model of Zombie"), out.get(8));
	}

	@Test
	void panelFollowsEntityPositionHandItemAndDeath() {
		// Index 9 is the final show. Health 0 hides the model, and the sword in hand and the
		// raised position change the later lines.
		String frame = play("spawn minecraft:zombie 2 64 0\ninteract 1\n" + OPEN + "set 1 pos 5 66 -3\n/creationmode true\n/swapentityitem minecraft:diamond_sword\nset 1 health 0\ntick\nshow").get(9);
		assertTrue(frame.contains("Health: 0\n  Armor Amount:   2\n  Location: X5, Y66, Z-3\n") && !frame.contains("[model"), frame);
		assertTrue(frame.contains("[Diamond Sword]\n  Standing on minecraft:air\n  Is Not on Ground\n"), frame);
	}

	@Test
	void statusesFollowTheEntity() {
		// The show at index 8 has fire and water both set and reads Burning. The blaze at 16 and
		// the armor stand at 18 are reached by interact 2 and interact 3.
		List<String> out = play("spawn minecraft:zombie 2 64 0\nspawn minecraft:blaze 4 64 0\nspawn minecraft:armor_stand 6 64 0\ninteract 1\n" + OPEN
				+ "set 1 fire true\nset 1 water true\nshow\nset 1 fire false\nshow\nset 1 water false\nset 1 lava true\nset 1 fire true\nshow\ninteract 2\nshow\ninteract 3\nshow");
		assertTrue(out.get(8).contains("Status: Burning\n"), out.get(8));
		assertTrue(out.get(10).contains("Status: Wet\n"), out.get(10));
		assertTrue(out.get(14).contains("Status: Lava + Fire\n"), out.get(14));
		assertTrue(out.get(16).contains("Status: N/A\n  Status: Fire Immune\n"), out.get(16));
		assertTrue(out.get(18).contains("Status: Explosion Immune\n"), out.get(18));
	}

	@Test
	void leadInHandOrInventoryClosesTheScreenWithAWarning() {
		String warning = "[Action bar] Leads cause the entity you selected to reset.\n";
		// The warning is the answer to the button click (index 2 here, 4 below). The next show is
		// the plain HUD, so the screen does not stay open.
		List<String> hand = play("give minecraft:lead\n" + OPEN + "show");
		assertEquals(warning, hand.get(2));
		assertTrue(hand.get(3).startsWith("--- HUD ---"), hand.get(3));
		List<String> inventory = play("/creationmode true\ninteract 0\n/swapentityarmor 3 minecraft:lead\n" + OPEN + "show");
		assertEquals(warning, inventory.get(4));
		assertTrue(inventory.get(5).startsWith("--- HUD ---"), inventory.get(5));
	}
}
