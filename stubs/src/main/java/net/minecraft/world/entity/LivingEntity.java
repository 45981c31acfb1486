// Stand-in for Minecraft 1.21.1 (not served here): only the members the mod and the example game call.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

/**
 * Keeps health, effects and equipment in plain fields and maps, while Minecraft keeps health in
 * synced entity data and works out armor from an attribute.
 */
public class LivingEntity extends Entity {
	private float health;
	private boolean blocking, sleeping;
	private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);

	public LivingEntity(EntityType type, Level level) {
		super(type, level);
		this.health = type.maxHealth;
	}

	protected LivingEntity(EntityType type, Level level, int id) {
		super(type, level, id);
		this.health = type.maxHealth;
	}

	public float getHealth() {
		return health;
	}

	public float getMaxHealth() {
		return getType().maxHealth;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	@Override
	public boolean isAlive() {
		return super.isAlive() && health > 0;
	}

	/** Takes the damage, tells the game it was hurt, and dies when no health is left. */
	public boolean hurt(DamageSource source, float amount) {
		if (!isAlive() || isInvulnerable())
			return false;
		// The full amount comes off health, while Minecraft first reduces damage by armor and
		// other protection.
		setHealth(health - amount);
		NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source));
		if (health <= 0) {
			NeoForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
			System.out.println("[World] " + getDisplayName().getString() + " died");
			discard();
		}
		return true;
	}

	public int getArmorValue() {
		int armor = getType().baseArmor;
		for (EquipmentSlot slot : EquipmentSlot.values())
			if (slot.isArmor() && getItemBySlot(slot).getItem() instanceof ArmorItem armorItem)
				armor += armorItem.getDefense();
		return armor;
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return effects.containsKey(effect);
	}

	public boolean addEffect(MobEffectInstance effect) {
		// Replaces any instance of the same effect and always returns true, while Minecraft merges
		// it with an existing one and can refuse it.
		effects.put(effect.getEffect(), effect);
		return true;
	}

	public Collection<MobEffectInstance> getActiveEffects() {
		return effects.values();
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	/** No item is ever being used over time here (no bows, food or shields). */
	public ItemStack getUseItem() {
		return ItemStack.EMPTY;
	}

	public boolean isBlocking() {
		return blocking;
	}

	public void setBlocking(boolean blocking) {
		this.blocking = blocking;
	}

	public boolean isSleeping() {
		return sleeping;
	}

	public void setSleeping(boolean sleeping) {
		this.sleeping = sleeping;
	}

	@Override
	public void tick() {
		super.tick();
		effects.values().removeIf(effect -> !effect.tick());
	}

	@Override
	public void copyStateFrom(Entity other) {
		super.copyStateFrom(other);
		LivingEntity living = (LivingEntity) other;
		health = living.health;
		blocking = living.blocking;
		sleeping = living.sleeping;
		effects.clear();
		living.effects.forEach((key, effect) -> effects.put(key, effect.copy()));
	}

	@Override
	public String describe() {
		return super.describe() + String.format(Locale.ROOT, ", health %.1f/%.0f, armor %d", health, getMaxHealth(), getArmorValue());
	}
}
