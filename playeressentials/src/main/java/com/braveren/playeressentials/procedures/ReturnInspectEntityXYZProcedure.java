/*
 * Formats the location from the copies that the entity-tick procedure stores in the map variables,
 * not from the entity itself. It therefore shows the last stored position when no entity is set.
 * Each axis is rounded, e.g. 12.5 gives 13.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ReturnInspectEntityXYZProcedure {
	public static String execute(LevelAccessor world) {
		return ("Location: X" + Math.round((PlayerEssentialsModVariables.MapVariables.get(world).InspectorentityX))
				+ ", Y" + Math.round((PlayerEssentialsModVariables.MapVariables.get(world).InspectorentityY))
				+ ", Z" + Math.round((PlayerEssentialsModVariables.MapVariables.get(world).InspectorentityZ)));
	}
}
