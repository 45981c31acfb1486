/*
 * Moves the inspected entity to the saved selected-entity point, rounded to whole-block
 * coordinates, and does nothing when no entity is selected.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SelectedEntityTeleportProcedure {
	public static void execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			{
				Entity _ent = PlayerEssentialsModVariables.GetInspectorEntity;
				_ent.teleportTo((Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SaveSelectedEntityX))),
						(Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SaveSelectedEntityY))), (Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SaveSelectedEntityZ))));
				// A server player also gets the same rounded target sent over its connection,
				// keeping its current yaw and pitch; rounding means a saved 5.6 lands at 6.0, not
				// the block centre.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SaveSelectedEntityX))),
							(Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SaveSelectedEntityY))), (Math.round((PlayerEssentialsModVariables.WorldVariables.get(world).SaveSelectedEntityZ))),
							_ent.getYRot(), _ent.getXRot());
			}
		}
	}
}
