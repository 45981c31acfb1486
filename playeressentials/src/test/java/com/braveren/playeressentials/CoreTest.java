/*
 * Checks the mod's screens and stored variables in three tests. Stats Overlay buttons open
 * Settings and Teleport Inspector. A Settings toggle changes the server's MapVariables.
 * MapVariables, WorldVariables and PlayerVariables keep every public instance field through a save
 * and load. The round-trip test finds fields by reflection, so new public fields are covered
 * without editing it.
 */
package com.braveren.playeressentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables.MapVariables;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables.PlayerVariables;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables.WorldVariables;

import net.minecraft.core.HolderLookup.Provider;
import net.minecraft.nbt.CompoundTag;

class CoreTest {
	@Test
	void statsOverlayButtonsOpenSettingsAndTeleportInspector() {
		List<String> out = ExampleGame.play("/playeressentials", "show", "click button_settings", "show", "key 256", "/playeressentials", "click button_teleport_inspector", "show");
		// No frame may still show a translation key or a texture placeholder, meaning every label
		// and texture resolved.
		for (int i : new int[] { 1, 3, 7 })
			assertTrue(!out.get(i).contains("gui.player_essentials") && !out.get(i).contains("(missing texture)") && !out.get(i).contains("(texture is"), out.get(i));
		assertTrue(out.get(1).startsWith("--- screen: StatsOverlay ---"), out.get(1));
		assertTrue(out.get(3).startsWith("--- screen: Settings ---"), out.get(3));
		assertTrue(out.get(7).startsWith("--- screen: TeleportInspector ---"), out.get(7));
	}

	@Test
	void settingsToggleChangesTheServersMapVariables() {
		// A valid DetectionRage makes the server send its MapVariables every tick, so the labels
		// show the server's flags even if a click reached only the client's copy.
		String frame = ExampleGame.last("/playeressentials", "click button_settings", "type DetectionRage 14", "click button_speed_boost", "tick", "click button_blood_overlay", "tick", "show");
		// Under the title, the frame must show two Enabled lines followed by a Disabled one.
		assertTrue(frame.contains("Player Essentials Settings\n  Enabled\n  Enabled\n  Disabled\n"), frame);
	}

	@Test
	void variablesComeBackEqualAfterSaveAndLoad() throws Exception {
		// fill gives each field a non-default value, so any field that save or load drops comes
		// back different.
		MapVariables map = fill(new MapVariables());
		assertFieldsEqual(map, MapVariables.load(map.save(new CompoundTag(), Provider.EMPTY), Provider.EMPTY));
		WorldVariables world = fill(new WorldVariables());
		assertFieldsEqual(world, WorldVariables.load(world.save(new CompoundTag(), Provider.EMPTY), Provider.EMPTY));
		PlayerVariables player = fill(new PlayerVariables()), copy = new PlayerVariables();
		// PlayerVariables has no static load, so its data is serialized and then deserialized into
		// a fresh instance.
		copy.deserializeNBT(Provider.EMPTY, player.serializeNBT(Provider.EMPTY));
		assertFieldsEqual(player, copy);
	}

	/**
	 * Doubles get 7.5, booleans get true, and every other field gets a String made of "v" and its
	 * name.
	 */
	private static <T> T fill(T data) throws Exception {
		for (Field f : data.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers()))
				f.set(data, f.getType() == double.class ? (Object) 7.5 : f.getType() == boolean.class ? (Object) true : "v" + f.getName());
		return data;
	}

	private static void assertFieldsEqual(Object saved, Object loaded) throws Exception {
		int n = 0;
		for (Field f : saved.getClass().getFields())
			if (!Modifier.isStatic(f.getModifiers())) {
				n++;
				assertEquals(f.get(saved), f.get(loaded), f.getName());
			}
		// n > 1 stops a class with no public instance fields from passing without comparing
		// anything.
		assertTrue(n > 1, saved.getClass().getSimpleName());
	}
}
