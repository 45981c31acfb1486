/*
 * Gives one immunity status line for the inspected entity, testing fire immunity, then
 * invulnerability, then explosion immunity, and the first match wins; with no entity selected it
 * returns an empty string.
 */
package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.Explosion;

public class ReturnInspectorEntityStatus2Procedure {
	public static String execute() {
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			if (PlayerEssentialsModVariables.GetInspectorEntity.fireImmune()) {
				return "Status: Fire Immune";
			} else if (PlayerEssentialsModVariables.GetInspectorEntity.isInvulnerable()) {
				return "Status: Invincible";
			} else if (PlayerEssentialsModVariables.GetInspectorEntity.ignoreExplosion(new Explosion(PlayerEssentialsModVariables.GetInspectorEntity.level(),
					null, 0, 0, 0, 4, true, Explosion.BlockInteraction.DESTROY))) {
				return "Status: Explosion Immune";
			} else {
				return "Status: No Immunity";
			}
		} else if (PlayerEssentialsModVariables.GetInspectorEntity == null) {
			return "";
		}
		return "";
	}
}
