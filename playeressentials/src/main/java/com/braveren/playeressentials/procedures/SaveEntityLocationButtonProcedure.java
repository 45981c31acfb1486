/*
 * Stores the numbers typed into the EntityLocationX/Y/Z boxes of the player's open menu as
 * SaveSelectedEntityX/Y/Z in the world variables, parsing them with
 * ApplyLocationButtonProcedure.boxValue.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SaveEntityLocationButtonProcedure {
	/**
	 * Saves the numbers typed in the EntityLocationX/Y/Z boxes as the place the selected entity is
	 * teleported to.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		PlayerEssentialsModVariables.WorldVariables _vars = PlayerEssentialsModVariables.WorldVariables.get(world);
		// Each axis is parsed on its own, and a blank or non-numeric box keeps that axis's
		// previous value. For example, X "12" with Y "abc" changes only X. No has-saved flag is
		// set.
		_vars.SaveSelectedEntityX = ApplyLocationButtonProcedure.boxValue(entity, "EntityLocationX", _vars.SaveSelectedEntityX);
		_vars.SaveSelectedEntityY = ApplyLocationButtonProcedure.boxValue(entity, "EntityLocationY", _vars.SaveSelectedEntityY);
		_vars.SaveSelectedEntityZ = ApplyLocationButtonProcedure.boxValue(entity, "EntityLocationZ", _vars.SaveSelectedEntityZ);
		_vars.markSyncDirty();
	}
}
