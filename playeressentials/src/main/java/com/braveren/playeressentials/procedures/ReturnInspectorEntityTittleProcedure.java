/*
 * Builds the inspector title from the inspected entity's display name, or a prompt to right click
 * an entity when none is set.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

public class ReturnInspectorEntityTittleProcedure {
	public static String execute() {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			return "Entity Inspector of " + (PlayerEssentialsModVariables.GetInspectorEntity.getDisplayName()).getString();
		} else {
			return "Entity Inspector right click entity ";
		}
	}
}
