// Stand-in for NeoForge 21.1 (not served here): only the members the mod and the example game call.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

/** Fired on each attack of a player: whether the hit is critical. */
public class CriticalHitEvent extends Event {
	private final Player player;
	private final Entity target;
	private boolean criticalHit;

	public CriticalHitEvent(Player player, Entity target, boolean vanillaCritical) {
		this.player = player;
		this.target = target;
		this.criticalHit = vanillaCritical;
	}

	public Player getEntity() {
		return player;
	}

	public Entity getTarget() {
		return target;
	}

	public boolean isCriticalHit() {
		return criticalHit;
	}

	public void setCriticalHit(boolean criticalHit) {
		this.criticalHit = criticalHit;
	}
}
