/*
 * Completes the /raytp flow. Each right-click on a block checks the clicking player's RayTP flag.
 * When the flag is set, the handler moves the entity in GetInspectorEntity onto that block and
 * clears the flag, so each /raytp acts once.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class RayTeleportProcedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		execute(event.getPos(), event.getEntity());
	}

	/**
	 * After /raytp, the player's next right-click on a block puts the selected entity on top of
	 * that block.
	 */
	public static void execute(BlockPos pos, Entity entity) {
		if (entity == null)
			return;
		PlayerEssentialsModVariables.PlayerVariables _vars = entity.getData(PlayerEssentialsModVariables.PLAYER_VARIABLES);
		if (_vars.RayTP) {
			// The flag is cleared even when no entity is selected. For example, clicking block 5
			// 63 5 puts the entity at 5.5 64.0 5.5, which is the top centre of the block.
			if (PlayerEssentialsModVariables.GetInspectorEntity != null)
				PlayerEssentialsModVariables.GetInspectorEntity.teleportTo(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5);
			_vars.RayTP = false;
			_vars.markSyncDirty();
		}
	}
}
