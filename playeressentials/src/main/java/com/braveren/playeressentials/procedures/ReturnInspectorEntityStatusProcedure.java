/*
 * Gives an environment status line for the inspected entity from its fire, water and lava state,
 * or an empty string when none is selected.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

public class ReturnInspectorEntityStatusProcedure {
	public static String execute() {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			// Branches run in order and the first true one wins: an entity burning inside lava
			// skips this one and, unless it is also in water, reaches Lava + Fire; one in lava but
			// not burning gets N/A.
			if (!PlayerEssentialsModVariables.GetInspectorEntity.isInLava() && PlayerEssentialsModVariables.GetInspectorEntity.isOnFire()) {
				return "Status: Burning";
			} else if (PlayerEssentialsModVariables.GetInspectorEntity.isInWater()) {
				return "Status: Wet";
			} else if (PlayerEssentialsModVariables.GetInspectorEntity.isInLava() && PlayerEssentialsModVariables.GetInspectorEntity.isOnFire()) {
				return "Status: Lava + Fire";
			} else {
				return "Status: N/A";
			}
		} else if (PlayerEssentialsModVariables.GetInspectorEntity == null) {
			return "";
		}
		return "";
	}
}
