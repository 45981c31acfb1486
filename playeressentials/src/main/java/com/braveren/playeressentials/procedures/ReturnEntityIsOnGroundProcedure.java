/*
 * Describes whether the inspected entity is standing on the ground, and returns "Null/Err" when no
 * entity is selected.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

public class ReturnEntityIsOnGroundProcedure {
	public static String execute() {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			if (PlayerEssentialsModVariables.GetInspectorEntity.onGround()) {
				return "Is on Ground";
			} else if (!PlayerEssentialsModVariables.GetInspectorEntity.onGround()) {
				return "Is Not on Ground";
			}
		}
		return "Null/Err";
	}
}
