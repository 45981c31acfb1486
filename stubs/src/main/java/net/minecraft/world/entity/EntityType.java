// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** The kinds of entity the example world can hold, with their health, armor and immunities. */
public class EntityType {
	private static final Map<String, EntityType> BY_ID = new LinkedHashMap<>();
	public static final EntityType PLAYER = new EntityType("player", "Player", null, 20, 0, false, false);
	public static final EntityType ZOMBIE = new EntityType("zombie", "Zombie", Monster::new, 20, 2, false, false);
	public static final EntityType SKELETON = new EntityType("skeleton", "Skeleton", Monster::new, 20, 0, false, false);
	public static final EntityType BLAZE = new EntityType("blaze", "Blaze", Monster::new, 20, 0, true, false);
	public static final EntityType COW = new EntityType("cow", "Cow", Mob::new, 10, 0, false, false);
	public static final EntityType ARMOR_STAND = new EntityType("armor_stand", "Armor Stand", LivingEntity::new, 20, 0, false, true);

	private final String id;
	private final String name;
	private final BiFunction<EntityType, Level, Entity> factory;
	final float maxHealth;
	final int baseArmor;
	final boolean fireImmune;
	final boolean explosionImmune;

	private EntityType(String id, String name, BiFunction<EntityType, Level, Entity> factory, float maxHealth, int baseArmor, boolean fireImmune, boolean explosionImmune) {
		this.id = "minecraft:" + id;
		this.name = name;
		this.factory = factory;
		this.maxHealth = maxHealth;
		this.baseArmor = baseArmor;
		this.fireImmune = fireImmune;
		this.explosionImmune = explosionImmune;
		BY_ID.put(this.id, this);
	}

	/**
	 * A type with no factory, such as PLAYER, gives empty here, unlike Minecraft, where every
	 * registered type, the player's included, is found.
	 */
	public static Optional<EntityType> byString(String id) {
		return Optional.ofNullable(BY_ID.get(id.contains(":") ? id : "minecraft:" + id)).filter(type -> type.factory != null);
	}

	/**
	 * For PLAYER the null factory throws here, unlike Minecraft, which gives null.
	 */
	public Entity create(Level level) {
		return factory.apply(this, level);
	}

	public String getDescriptionName() {
		return name;
	}

	@Override
	public String toString() {
		return id;
	}
}
