/*
 * Names the block just below the inspected entity, as "Standing on " followed by the block's
 * registry key, or returns "Err/Null" when no entity is selected.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.LevelAccessor;

public class ReturnBlockNameEntityStandingProcedure {
	public static String execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			// BlockPos.containing floors the point one block under the entity's feet, e.g. Y 64.0
			// looks at block Y 63.
			return ("Standing on "
					+ BuiltInRegistries.BLOCK
							.getKey(world.getBlockState(BlockPos.containing(PlayerEssentialsModVariables.GetInspectorEntity.getX(), (PlayerEssentialsModVariables.GetInspectorEntity.getY() - 1), PlayerEssentialsModVariables.GetInspectorEntity.getZ())).getBlock())
							.toString());
		} else {
			return "Err/Null";
		}
	}
}
