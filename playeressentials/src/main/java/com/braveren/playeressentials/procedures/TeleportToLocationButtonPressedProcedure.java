/*
 * Moves an entity to the world-saved teleport coordinates, each rounded to a whole number, and
 * also repositions server players through their connection.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TeleportToLocationButtonPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Math.round rounds halves upward, so a saved X of 10.5 lands on 11 and -10.5 lands on
			// -10.
			entity.teleportTo(
					(Math.round(PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPX)),
					(Math.round(PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPY)),
					(Math.round(PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPZ)));
			// Current yaw and pitch are passed back so the player keeps facing the same way.
			if (entity instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(
						(Math.round(PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPX)),
						(Math.round(PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPY)),
						(Math.round(PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPZ)), entity.getYRot(),
						entity.getXRot());
		}
	}
}
