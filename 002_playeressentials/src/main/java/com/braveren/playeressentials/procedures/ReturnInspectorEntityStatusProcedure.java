package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

public class ReturnInspectorEntityStatusProcedure {
	public static String execute() {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			// An entity in lava, burning and in water reports Wet, because water is tested first.
			// In lava but not burning falls through to N/A.
			if (!PlayerEssentialsModVariables.GetInspectorEntity.isInLava() && PlayerEssentialsModVariables.GetInspectorEntity.isOnFire()) {
				return "Status: Burning";
			} else if (PlayerEssentialsModVariables.GetInspectorEntity.isInWater()) {
				return "Status: Wet";
			} else if (PlayerEssentialsModVariables.GetInspectorEntity.isInLava() && PlayerEssentialsModVariables.GetInspectorEntity.isOnFire()) {
				return "Status: Lava + Fire";
			}
		}
		return "Status: N/A";
	}
}
