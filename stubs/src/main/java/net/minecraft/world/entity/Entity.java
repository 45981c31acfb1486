// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
	private static int nextId = 0;
	private final int id;
	private final EntityType type;
	private Level level;
	private double x, y, z;
	private float yRot, xRot;
	private boolean shiftKeyDown, sprinting, inWater, inLava, invulnerable, removed;
	private int remainingFireTicks;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	public Entity(EntityType type, Level level) {
		this(type, level, nextId++);
	}

	/** Another side's copy of the entity with that number. */
	protected Entity(EntityType type, Level level, int id) {
		this.id = id;
		this.type = type;
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public EntityType getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	/** There is no falling here: an entity is on the ground when the block under its feet is solid. */
	public boolean onGround() {
		return !level.getBlockState(BlockPos.containing(x, y - 0.01, z)).isAir();
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
		if (level instanceof ServerLevel serverLevel)
			serverLevel.entities().remove(this);
	}

	public Component getDisplayName() {
		return Component.literal(type.getDescriptionName());
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean fireImmune() {
		return type.fireImmune;
	}

	public boolean isOnFire() {
		return !fireImmune() && remainingFireTicks > 0;
	}

	public void setRemainingFireTicks(int ticks) {
		this.remainingFireTicks = ticks;
	}

	public boolean isInWater() {
		return inWater;
	}

	/** Puts the entity into water or out of it; the flat world has none of its own. */
	public void setInWater(boolean inWater) {
		this.inWater = inWater;
	}

	public boolean isInLava() {
		return inLava;
	}

	/** Puts the entity into lava or out of it. */
	public void setInLava(boolean inLava) {
		this.inLava = inLava;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public boolean ignoreExplosion(Explosion explosion) {
		return type.explosionImmune;
	}

	public double distanceToSqr(Vec3 point) {
		return position().distanceToSqr(point);
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), AttachmentType::createDefault);
	}

	public HolderLookup.Provider registryAccess() {
		return HolderLookup.Provider.EMPTY;
	}

	public void tick() {
		if (remainingFireTicks > 0)
			remainingFireTicks--;
	}

	/** Takes over the state another side's copy of this entity has, as the server sends it. */
	public void copyStateFrom(Entity other) {
		setPos(other.x, other.y, other.z);
		yRot = other.yRot;
		xRot = other.xRot;
		shiftKeyDown = other.shiftKeyDown;
		sprinting = other.sprinting;
		inWater = other.inWater;
		inLava = other.inLava;
		remainingFireTicks = other.remainingFireTicks;
	}

	/** One line for the example's entity list. */
	public String describe() {
		return String.format(Locale.ROOT, "#%d %s at %.1f %.1f %.1f%s%s%s", id, type, x, y, z, isOnFire() ? ", on fire" : "", inWater ? ", in water" : "", inLava ? ", in lava" : "");
	}
}
