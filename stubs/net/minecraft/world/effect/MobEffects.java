// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.effect;

/**
 * Only these seven effects exist in this stub, unlike the game, which defines many more.
 */
public class MobEffects {
	public static final MobEffect f_19595_ = new MobEffect("hero_of_the_village");
	public static final MobEffect f_19596_ = new MobEffect("speed");
	public static final MobEffect f_19598_ = new MobEffect("haste");
	public static final MobEffect f_19600_ = new MobEffect("strength");
	public static final MobEffect f_19605_ = new MobEffect("regeneration");
	public static final MobEffect f_19611_ = new MobEffect("night_vision");
	public static final MobEffect f_19621_ = new MobEffect("luck");
}
