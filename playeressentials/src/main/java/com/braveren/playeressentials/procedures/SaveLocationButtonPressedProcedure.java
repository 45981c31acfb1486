/*
 * Stores the entity's exact coordinates in the world variables as the saved teleport point, tells
 * a player the rounded position on the server side only, and then records that a location has been
 * saved.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SaveLocationButtonPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (entity.getX());
			PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPX = _setval;
			PlayerEssentialsModVariables.WorldVariables.get(world).markSyncDirty();
		}
		{
			double _setval = (entity.getY());
			PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPY = _setval;
			PlayerEssentialsModVariables.WorldVariables.get(world).markSyncDirty();
		}
		{
			double _setval = (entity.getZ());
			PlayerEssentialsModVariables.WorldVariables.get(world).SavePlayerTPZ = _setval;
			PlayerEssentialsModVariables.WorldVariables.get(world).markSyncDirty();
		}
		// Only a server-side player gets the message; Math.round rounds half up, e.g. X 10.5
		// prints as X11 and -10.5 as -10.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component
					.literal(("Saved Location: X" + Math.round(entity.getX()) + " ,Y" + Math.round(entity.getY()) + " ,Z" + Math.round(entity.getZ()))),
					false);
		{
			// Set true on every save and never cleared here, so it stays true after the first
			// save.
			boolean _setval = (true);
			PlayerEssentialsModVariables.WorldVariables.get(world).HasSavedTPLocation = _setval;
			PlayerEssentialsModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}
}
