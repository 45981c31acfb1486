/*
 * Exercises the mod's chat commands through ExampleGame.play, matching each command's output by
 * its index in the script. Most entity commands need creation mode (/creationmode true) and a
 * selected entity ("interact 1"). Without creation mode they warn or print nothing. Without a
 * selected entity they ask for one.
 */
package com.braveren.playeressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class CommandsTest {
	/**
	 * Z spawns the zombie that the tests select as entity 1. ON turns creation mode on. BAR is the
	 * prefix of action-bar messages.
	 */
	static final String Z = "spawn minecraft:zombie 2 64 0", ON = "/creationmode true", BAR = "[Action bar] ";

	@Test
	void creationModeTogglesAndMakesThePlayerCreative() {
		List<String> out = ExampleGame.play(ON, ON, "tick", "/playeressentials", "show", "/creationmode false", "/creationmode false");
		assertEquals(BAR + "Creation Mode Enabled\n", out.get(0));
		assertEquals(BAR + "Creation Mode Is Already Enabled\n", out.get(1));
		// Creation mode makes the player creative, so after one tick the tick procedure sets
		// HasCheated, and the Stats Overlay screen shows it.
		assertTrue(out.get(4).contains("Has cheated In world"), out.get(4));
		assertEquals(BAR + "Creation Mode Disabled\n", out.get(5));
		assertEquals(BAR + "Creation Mode Is Already Disabled\n", out.get(6));
	}

	@Test
	void editEntityHpSetsHealthUpToMaxOnlyInCreationMode() {
		List<String> out = ExampleGame.play(Z, "interact 1", "/editentityhp 5", ON, "/editentityhp 21", "/editentityhp 20", "/editentityhp 5", "entities");
		// Without creation mode, /editentityhp prints nothing and the zombie keeps its health.
		assertEquals("", out.get(2));
		// 21 is above the zombie's maximum of 20, so it is refused. The values 20 and 5 are then
		// accepted.
		assertEquals(BAR + "This version of P.E cannot extend max health.\n", out.get(4));
		assertEquals(BAR + "Current EntityHP: 20/20.0\n", out.get(5));
		assertEquals(BAR + "Current EntityHP: 5/20.0\n", out.get(6));
		assertTrue(out.get(7).contains("zombie at 2.0 64.0 0.0, health 5.0/20"), out.get(7));
	}

	@Test
	void explodeEntityWaitsItsTimerAndNeedsAbsurdExplosionsAbove25() {
		// /explodeentity takes a delay in ticks and a power. With 20 4, nothing happens over the
		// first 19 ticks, and the explosion comes on the 20th.
		List<String> out = ExampleGame.play(ON, Z, "interact 1", "/explodeentity 20 4", "tick 19", "tick", "/explodeentity 0 30", "tick",
				"/playeressentials", "click button_settings", "click button_absourdexplosions", "key 256", "tick", "/explodeentity 0 30", "tick");
		assertEquals("", out.get(4));
		assertEquals("[World] Explosion at 2.0 64.0 0.0, power 4.0 (TNT)\n", out.get(5));
		// Power 30 is above 25, so it is refused until absurd explosions are enabled. The refusal
		// appears on the tick after the command.
		assertEquals(BAR + "Absurd explosion can be enabled in the settings\n", out.get(7));
		// After the Settings toggle and key 256 close the screen, the same power-30 command
		// explodes at the zombie's position.
		assertEquals("[World] Explosion at 2.0 64.0 0.0, power 30.0 (TNT)\n", out.get(14));
	}

	@Test
	void freezeEntityStopsTheSelectedMobsPathInCreationMode() {
		List<String> out = ExampleGame.play("give player_essentials:combact_manipulator", Z, "spawn minecraft:skeleton -2 64 0", "attack 1", "attack 2", "use", "tick",
				"interact 1", "/freezeentity", "entities", ON, "/freezeentity", "entities");
		// Without creation mode, /freezeentity leaves the zombie walking toward the skeleton it
		// targets.
		assertTrue(out.get(9).contains("target #2, walking"), out.get(9));
		// In creation mode only the selected zombie stops. The skeleton still walks toward it.
		assertTrue(!out.get(12).contains("target #2, walking") && out.get(12).contains("target #1, walking"), out.get(12));
	}

	@Test
	void swapEntityArmorAndItemEquipTheSelectedEntityInCreationMode() {
		List<String> out = ExampleGame.play(Z, "interact 1", "/swapentityarmor 3 minecraft:iron_helmet", "/swapentityitem minecraft:diamond_sword", "entities", ON,
				"/swapentityarmor 3 minecraft:iron_helmet", "/swapentityitem minecraft:diamond_sword", "entities", "/playeressentials", "click button_entity_inspetor", "show");
		assertEquals(BAR + "You must be in creation mode to preform this action\n", out.get(2));
		assertEquals(out.get(2), out.get(3));
		assertTrue(out.get(4).contains("health 20.0/20, armor 2\n"), out.get(4));
		assertTrue(out.get(8).contains("health 20.0/20, armor 4\n"), out.get(8));
		assertTrue(out.get(11).contains("[Diamond Sword]"), out.get(11));
	}

	@Test
	void armorSlotsZeroToThreeAreDistinctAndOtherNumbersDoNothing() {
		// Each of slots 0 to 3 takes its own piece. A second item in slot 3 replaces the helmet,
		// and 1.5 matches no slot. The asserted armor total checks all of this.
		String last = ExampleGame.last(ON, Z, "interact 1", "/swapentityarmor 0 minecraft:iron_boots", "/swapentityarmor 1 minecraft:iron_leggings",
				"/swapentityarmor 2 minecraft:iron_chestplate", "/swapentityarmor 3 minecraft:iron_helmet", "/swapentityarmor 3 minecraft:iron_boots",
				"/swapentityarmor 1.5 minecraft:iron_chestplate", "entities");
		assertTrue(last.contains("zombie at 2.0 64.0 0.0, health 20.0/20, armor 17\n"), last);
	}

	@Test
	void ccmClearsTheChosenCombatSlots() {
		// /ccm 0 clears combat slot 1, /ccm 1 clears slot 2, and /ccm 2 clears both. Repeating 0
		// or 1 reports that the slot is empty. The second attack on the same zombie fills slot 2.
		List<String> out = ExampleGame.play("give player_essentials:combact_manipulator", Z, "attack 1", "attack 1", "/ccm 0", "/ccm 0", "attack 1",
				"/ccm 1", "/ccm 1", "attack 1", "/ccm 2", "attack 1", "/ccm 2", "attack 1");
		assertEquals("[Chat] Removed Combact Entity 1\n", out.get(4));
		assertEquals("[Chat] No Current Combact 1 Entity\n", out.get(5));
		assertTrue(out.get(6).contains(BAR + "Captured Entity 1\n"), out.get(6));
		assertEquals("[Chat] Removed Combact Entity 2\n", out.get(7));
		assertEquals("[Chat] No Current Combact 2 Entity\n", out.get(8));
		assertEquals("[Chat] Removed Both Entities\n", out.get(10));
		assertTrue(out.get(11).endsWith(BAR + "Captured Entity 1\n"), out.get(11));
		// /ccm 2 reports both removed even when only slot 1 was filled.
		assertEquals("[Chat] Removed Both Entities\n", out.get(12));
		assertTrue(out.get(13).endsWith(BAR + "Captured Entity 1\n"), out.get(13));
	}

	@Test
	void rayTpTeleportsTheSelectedEntityOntoTheNextClickedBlockOnce() {
		// /raytp arms a single teleport. The first clicked block, 5 63 5, moves the zombie onto
		// it. The second click, 7 63 7, leaves it there.
		List<String> out = ExampleGame.play(Z, "interact 1", "/raytp", "useon 5 63 5", "useon 7 63 7", "entities");
		assertEquals(BAR + "Right Click to Teleport Entity\n", out.get(2));
		assertTrue(out.get(5).contains("zombie at 5.5 64.0 5.5,"), out.get(5));
	}

	@Test
	void mistypedArgumentGetsSyntaxErrorAndRunsNothing() {
		List<String> out = ExampleGame.play(ON, Z, "interact 1", "/editentityhp abc", "entities");
		// The argument parser rejects the non-number before the command runs, so the health stays
		// 20.
		assertEquals("[Chat] Expected double\n[Chat] ...tentityhp abc<--[HERE]\n", out.get(3));
		assertTrue(out.get(4).contains("health 20.0/20"), out.get(4));
	}

	@Test
	void commandsWithoutSelectedEntityAskForOne() {
		// With no entity selected, each command asks for one. The /explodeentity warning appears
		// on the following tick.
		List<String> out = ExampleGame.play(ON, "/editentityhp 5", "/freezeentity", "/explodeentity 0 4", "tick");
		assertEquals(BAR + "Select an Entity\n", out.get(1));
		assertEquals(out.get(1), out.get(2));
		assertEquals(out.get(1), out.get(4));
	}
}
