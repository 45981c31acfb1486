/*
 * Returns the shared LastEntityAttackedPlayer field as it is; it may be null, which the status and
 * label procedures check for.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;

public class ReturnLEAPProcedure {
	public static Entity execute() {
		return PlayerEssentialsModVariables.LastEntityAttackedPlayer;
	}
}
