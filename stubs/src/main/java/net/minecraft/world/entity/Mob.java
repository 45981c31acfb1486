// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

/** A mob walks toward its target each tick, finding a new path to it whenever it has none. */
public class Mob extends LivingEntity {
	private final PathNavigation navigation = new PathNavigation(this);
	private LivingEntity target;

	public Mob(EntityType type, Level level) {
		super(type, level);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	@Override
	public void tick() {
		super.tick();
		if (target != null && !target.isAlive())
			target = null;
		if (target != null && navigation.isDone())
			navigation.moveTo(target, 1);
		navigation.tick();
	}

	@Override
	public String describe() {
		return super.describe() + (target != null ? ", target #" + target.getId() : "") + (navigation.isDone() ? "" : ", walking");
	}
}
