/*
 * Checks the teleport inspector screen: saving the player's position or typed coordinates as a
 * waypoint, teleporting the player there, and moving the entity picked with interact to a saved
 * location. play puts OPEN's two lines first, so index 2 is the first scripted line. Positions are
 * checked through the entities listing.
 */
package com.braveren.playeressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class TeleportInspectorTest {
	private static final String OPEN = "/playeressentials\nclick button_teleport_inspector";

	private static List<String> play(String lines) {
		return ExampleGame.play((OPEN + "\n" + lines).split("\n"));
	}

	@Test
	void setWaypointSavesPositionAndShowsTeleportButtonAndLine() {
		// 1.6, 64 and -2.4 round to X2, Y64 and Z-2. Before a waypoint exists, the teleport button
		// is hidden and clicking it only prints the not-visible message.
		List<String> out = play("tick\nshow\nclick button_teleport_to_waypoint\nset me pos 1.6 64 -2.4\nclick button_set_waypoint\ntick\nshow");
		assertTrue(out.get(3).contains("Teleport Inspector\n  Manual Location") && !out.get(3).contains("Teleport to Waypoint"), out.get(3));
		assertTrue(out.get(4).contains("No visible Button ending in button_teleport_to_waypoint"), out.get(4));
		assertEquals("[Chat] Saved Location: X2 ,Y64 ,Z-2\n", out.get(6));
		assertTrue(out.get(8).contains("[button Teleport to Waypoint]") && out.get(8).contains("Teleport Inspector\n  X2 ,Y64 ,Z-2\n  Manual Location"), out.get(8));
	}

	@Test
	void teleportToWaypointMovesPlayerToRoundedWaypointOnlyOnceOneExists() {
		// With no waypoint, the first teleport leaves the player at 3 64 3. After saving, the
		// player lands on the rounded 2 64 -2, not the exact position.
		List<String> out = play("set me pos 3 64 3\nclick button_teleport_to_waypoint\nentities\nset me pos 1.6 64 -2.4\nclick button_set_waypoint\nset me pos 9 70 9\nclick button_teleport_to_waypoint\nentities");
		assertTrue(out.get(4).contains("#0 minecraft:player at 3.0 64.0 3.0"), out.get(4));
		assertTrue(out.get(9).contains("#0 minecraft:player at 2.0 64.0 -2.0"), out.get(9));
	}

	@Test
	void appliedManualLocationIsTheWaypointAndBoxesWithoutNumbersKeepTheirCoordinate() {
		// 10.6 and -2.5 become 11 and -2, since halves round up. In the second round, abc and the
		// blank Z keep 70 and -2 while X becomes 5.
		List<String> out = play("type LocationX 10.6\ntype LocationY 70\ntype LocationZ -2.5\nclick button_apply\ntick\nclick button_teleport_to_waypoint\nentities\n"
				+ "type LocationX 5\ntype LocationY abc\ntype LocationZ \nclick button_apply\nclick button_teleport_to_waypoint\nentities");
		assertTrue(out.get(8).contains("#0 minecraft:player at 11.0 70.0 -2.0"), out.get(8));
		assertTrue(out.get(14).contains("#0 minecraft:player at 5.0 70.0 -2.0"), out.get(14));
	}

	@Test
	void showsSelectedEntityNameAndLocation() {
		List<String> out = play("show\nspawn minecraft:zombie 2 64 0\ninteract 1\nshow");
		assertTrue(out.get(2).contains("No Entity Selected\n  Select Entity\n"), out.get(2));
		assertTrue(out.get(5).contains("Selected Entity: Zombie\n  X2 ,Y64 ,Z0\n"), out.get(5));
	}

	@Test
	void teleportMovesSelectedEntityToSavedLocationAndNothingWithoutSelection() {
		// Teleport before interact moves nothing (index 8). Afterwards the show lists the entity's
		// new location and the saved one, both X8 from 7.6. A later save with abc and blank boxes
		// changes only X.
		List<String> out = play("spawn minecraft:zombie 2 64 0\ntype EntityLocationX 7.6\ntype EntityLocationY 65\ntype EntityLocationZ -3\nclick button_save_location\nclick button_teleport\nentities\n"
				+ "interact 1\nclick button_teleport\nshow\nentities\ntype EntityLocationX 1\ntype EntityLocationY abc\ntype EntityLocationZ \nclick button_save_location\nclick button_teleport\nentities");
		assertTrue(out.get(8).contains("#1 minecraft:zombie at 2.0 64.0 0.0"), out.get(8));
		assertTrue(out.get(11).contains("Selected Entity: Zombie\n  X8 ,Y65 ,Z-3\n  X8 ,Y65 ,Z-3\n"), out.get(11));
		assertTrue(out.get(12).contains("#1 minecraft:zombie at 8.0 65.0 -3.0"), out.get(12));
		assertTrue(out.get(18).contains("#1 minecraft:zombie at 1.0 65.0 -3.0"), out.get(18));
	}
}
