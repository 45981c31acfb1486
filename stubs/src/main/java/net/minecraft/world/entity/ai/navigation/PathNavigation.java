// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Walks the mob in a straight line toward where it was sent, a quarter block each tick. */
public class PathNavigation {
	private final Mob mob;
	private Entity destination;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(Entity entity, double speed) {
		destination = entity;
		return true;
	}

	public void stop() {
		destination = null;
	}

	public boolean isDone() {
		return destination == null;
	}

	public void tick() {
		if (destination == null)
			return;
		double dx = destination.getX() - mob.getX(), dz = destination.getZ() - mob.getZ();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance <= 1) {
			stop();
			return;
		}
		double step = Math.min(0.25, distance - 1) / distance;
		mob.setPos(mob.getX() + dx * step, mob.getY(), mob.getZ() + dz * step);
	}
}
