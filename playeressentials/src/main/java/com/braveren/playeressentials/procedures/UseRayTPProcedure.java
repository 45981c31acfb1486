/*
 * Turns on the RayTP flag in the entity's player variables and marks them for syncing, then
 * prompts a player, on the server side only, to right-click to teleport an entity.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class UseRayTPProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		PlayerEssentialsModVariables.PlayerVariables playerVariables = entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES);
		// The flag stays true after this call.
		playerVariables.RayTP=true;
		playerVariables.markSyncDirty();
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Right Click to Teleport Entity"), (true));
	}
}
