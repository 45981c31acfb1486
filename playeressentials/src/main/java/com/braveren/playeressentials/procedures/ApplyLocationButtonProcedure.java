package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.init.PlayerEssentialsModMenus;
import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ApplyLocationButtonProcedure {
	/**
	 * Makes the numbers typed in the LocationX/Y/Z boxes the waypoint.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		PlayerEssentialsModVariables.WorldVariables _vars = PlayerEssentialsModVariables.WorldVariables.get(world);
		_vars.SavePlayerTPX = boxValue(entity, "LocationX", _vars.SavePlayerTPX);
		_vars.SavePlayerTPY = boxValue(entity, "LocationY", _vars.SavePlayerTPY);
		_vars.SavePlayerTPZ = boxValue(entity, "LocationZ", _vars.SavePlayerTPZ);
		_vars.HasSavedTPLocation = true;
		_vars.markSyncDirty();
	}

	/**
	 * The number in the named box of the player's open menu, or the current value when the box
	 * holds no number.
	 */
	static double boxValue(Entity entity, String name, double current) {
		String text = entity instanceof Player _plr && _plr.containerMenu instanceof PlayerEssentialsModMenus.MenuAccessor _menu ? _menu.getMenuState(0, name, "") : "";
		try {
			return Double.parseDouble(text.trim());
		} catch (NumberFormatException e) {
			return current;
		}
	}
}
