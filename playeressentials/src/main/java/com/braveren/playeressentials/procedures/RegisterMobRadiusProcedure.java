/*
 * Reads the text in the "DetectionRage" entry of the player's open mod menu. When that text is a
 * whole number from 14 to 20, it stores the value as the map-wide ScanRange. Each accepted value
 * is written and then followed by markSyncDirty. Any other text, such as "13", "21" or "15.0",
 * leaves ScanRange unchanged.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RegisterMobRadiusProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the entity is not a player, or its open menu is not a MenuAccessor, the expression
		// yields "", which equals none of the accepted values. Matching is exact string equality,
		// so " 15" with a space is not accepted.
		if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu1 ? _menu1.getMenuState(0, "DetectionRage", "") : "").equals("14")) {
			// ScanRange receives the matched number directly; for example, the text "17" falls
			// through to the fourth branch and sets 17.
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 14;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu2 ? _menu2.getMenuState(0, "DetectionRage", "") : "").equals("15")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 15;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu3 ? _menu3.getMenuState(0, "DetectionRage", "") : "").equals("16")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 16;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu4 ? _menu4.getMenuState(0, "DetectionRage", "") : "").equals("17")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 17;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu5 ? _menu5.getMenuState(0, "DetectionRage", "") : "").equals("18")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 18;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu6 ? _menu6.getMenuState(0, "DetectionRage", "") : "").equals("19")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 19;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu7 ? _menu7.getMenuState(0, "DetectionRage", "") : "").equals("20")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 20;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
