/*
 * Returns true only when GetInspectorEntity holds an entity that is still alive. A null or dead
 * selection returns false, and the closing return also gives false.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

public class ReturnEntityInspectorDisplayProcedure {
	public static boolean execute() {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			if (!PlayerEssentialsModVariables.GetInspectorEntity.isAlive()) {
				return false;
			} else if (PlayerEssentialsModVariables.GetInspectorEntity.isAlive()) {
				return true;
			}
		} else if (PlayerEssentialsModVariables.GetInspectorEntity == null) {
			return false;
		}
		return false;
	}
}
