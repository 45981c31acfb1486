/*
 * Toggles the world's ModOverlay flag, true to false or false to true, and marks the map variables
 * for syncing after each write.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.LevelAccessor;

public class ModOverlayPressedProcedure {
	public static void execute(LevelAccessor world) {
		if (PlayerEssentialsModVariables.MapVariables.get(world).ModOverlay) {
			{
				boolean _setval = (false);
				PlayerEssentialsModVariables.MapVariables.get(world).ModOverlay = _setval;
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (!PlayerEssentialsModVariables.MapVariables.get(world).ModOverlay) {
			{
				// Reached only when the first test saw false, and nothing changes the flag in
				// between, so each call flips the value exactly once.
				boolean _setval = (true);
				PlayerEssentialsModVariables.MapVariables.get(world).ModOverlay = _setval;
				PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}
