/*
 * Labels the inspected entity by its display name, as "Selected Entity: " followed by that name,
 * or reports that no entity is selected.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

public class SelectedEntityNameReturnProcedure {
	public static String execute() {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			return ("Selected Entity: " + PlayerEssentialsModVariables.GetInspectorEntity.getDisplayName().getString());
		} else if (PlayerEssentialsModVariables.GetInspectorEntity == null) {
			return "No Entity Selected";
		} else {
			return "Null";
		}
	}
}
