package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Maps the player's open menu setting to the shared ScanRange.
 */
public class RegisterMobRadiusProcedure {
	/**
	 * A null entity, a non-player, a menu without the accessor or a missing state all compare as
	 * an empty string and leave ScanRange unchanged.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only the exact strings "14" to "20" match; "21", " 14" or "14.0" change nothing. Each
		// branch rereads the menu state, so it can be read up to seven times.
		if ((entity instanceof Player _plr
				? _plr.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu ? (String) _menu.getMenuState(0, "AreaDetectionRange", "") : ""
				: "").equals("14")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 14.0;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plr
				? _plr.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu ? (String) _menu.getMenuState(0, "AreaDetectionRange", "") : ""
				: "").equals("15")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 15.0;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plr
				? _plr.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu ? (String) _menu.getMenuState(0, "AreaDetectionRange", "") : ""
				: "").equals("16")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 16.0;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plr
				? _plr.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu ? (String) _menu.getMenuState(0, "AreaDetectionRange", "") : ""
				: "").equals("17")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 17.0;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plr
				? _plr.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu ? (String) _menu.getMenuState(0, "AreaDetectionRange", "") : ""
				: "").equals("18")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 18.0;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plr
				? _plr.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu ? (String) _menu.getMenuState(0, "AreaDetectionRange", "") : ""
				: "").equals("19")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 19.0;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		} else if ((entity instanceof Player _plr
				? _plr.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu ? (String) _menu.getMenuState(0, "AreaDetectionRange", "") : ""
				: "").equals("20")) {
			PlayerEssentialsModVariables.MapVariables.get(world).ScanRange = 20.0;
			PlayerEssentialsModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
