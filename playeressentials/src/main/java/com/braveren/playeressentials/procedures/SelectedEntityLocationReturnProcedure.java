/*
 * Formats the inspected entity's live position rounded to whole numbers, e.g. "X12 ,Y70 ,Z-5", or
 * asks the user to select an entity when none is set.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

public class SelectedEntityLocationReturnProcedure {
	public static String execute() {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			return ("X" + Math.round(PlayerEssentialsModVariables.GetInspectorEntity.getX()) + " ,Y" + Math.round(PlayerEssentialsModVariables.GetInspectorEntity.getY()) + " ,Z"
					+ Math.round(PlayerEssentialsModVariables.GetInspectorEntity.getZ()));
		} else if (PlayerEssentialsModVariables.GetInspectorEntity == null) {
			return "Select Entity";
		} else {
			return "Null";
		}
	}
}
