// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.HashMap;
import java.util.Map;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
	protected boolean fallFlying;

	protected LivingEntity(Level level) {
		super(level);
	}

	/**
	 * Keeps the stronger effect, or the longer one at the same amplifier.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		MobEffectInstance current = activeEffects.get(effect.getEffect());
		if (current != null && (effect.getAmplifier() < current.getAmplifier() || effect.getAmplifier() == current.getAmplifier() && effect.getDuration() <= current.getDuration()))
			return false;
		// Replaces the old instance, whereas the real entity updates it in place.
		activeEffects.put(effect.getEffect(), effect);
		return true;
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		// Always empty here; real mobs hold equipment.
		return ItemStack.f_41583_;
	}

	public ItemStack m_21205_() {
		return m_21120_(InteractionHand.MAIN_HAND);
	}

	public ItemStack m_21206_() {
		return m_21120_(InteractionHand.OFF_HAND);
	}

	public boolean m_21255_() {
		return fallFlying;
	}

	public void tick() {
		activeEffects.values().removeIf(effect -> !effect.tick());
	}
}
