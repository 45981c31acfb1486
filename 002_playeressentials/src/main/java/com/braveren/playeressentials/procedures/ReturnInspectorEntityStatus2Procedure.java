package com.braveren.playeressentials.procedures;

import com.braveren.playeressentials.network.PlayerEssentialsModVariables;

import net.minecraft.world.level.Explosion;

public class ReturnInspectorEntityStatus2Procedure {
	public static String execute() {
		// Checks run in order, so an entity both fire-immune and invulnerable reports only Fire
		// Immune. A null entity, or one matching none, gives No Immunity.
		if (PlayerEssentialsModVariables.GetInspectorEntity != null) {
			if (PlayerEssentialsModVariables.GetInspectorEntity.fireImmune()) {
				return "Status: Fire Immune";
			} else if (PlayerEssentialsModVariables.GetInspectorEntity.isInvulnerable()) {
				return "Status: Invincible";
			} else if (PlayerEssentialsModVariables.GetInspectorEntity
					.ignoreExplosion(new Explosion(PlayerEssentialsModVariables.GetInspectorEntity.level(), null, 0.0, 0.0, 0.0, 4, true, Explosion.BlockInteraction.DESTROY))) {
				return "Status: Explosion Immune";
			}
		}
		return "Status: No Immunity";
	}
}
