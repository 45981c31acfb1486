package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

/**
 * True only when an entity is selected and that entity is still alive.
 */
public class ReturnEntityInspectorDisplayProcedure {
	public static boolean execute() {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			if (!PlayerEssentialsModVariables.GetInspectorEntity.isAlive()) {
				return false;
			} else if (PlayerEssentialsModVariables.GetInspectorEntity.isAlive()) {
				return true;
			}
		}
		return false;
	}
}
