/*
 * Maps the world's ModOverlay flag to a label for display: "Enabled" when true, "Disabled" when
 * false, reading it without change.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ModOverlayReturnProcedure {
	public static String execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.MapVariables.get(world).ModOverlay) {
			return "Enabled";
		} else if (!PlayerEssentialsModVariables.MapVariables.get(world).ModOverlay) {
			return "Disabled";
		} else {
			return "Error/Null";
		}
	}
}
