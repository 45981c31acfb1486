/*
 * Copies the "PlayerPopUp" choice from the player's open menu into the world-wide SubEntityPopup
 * mode: "Java" sets 0, "Bedrock" sets 1 and "Minimal" sets 2. Any other text leaves the mode
 * unchanged. After each write, the shared map variables are marked for syncing.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EntityPopUpSubmitProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-player entity, or a menu that is not a MenuAccessor, yields "". That value matches
		// no branch, so nothing changes.
		if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _current ? _current.getMenuState(0, "PlayerPopUp", "") : "")).equals("Java")) {
			PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup = 0;
			// Without this flag the changed mode would not be queued for syncing.
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _current ? _current.getMenuState(0, "PlayerPopUp", "") : "")).equals("Bedrock")) {
			PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup = 1;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if (((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _current ? _current.getMenuState(0, "PlayerPopUp", "") : "")).equals("Minimal")) {
			PlayerEssentialsModVariables.MapVariables.get(world).SubEntityPopup = 2;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
