// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The vanilla blocks the project names, under their real ids, with a few tag entries.
 */
public class Blocks {
	public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block IRON_ORE = register("iron_ore", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50089_ = register("diamond_ore", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50722_ = register("ancient_debris", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block WHEAT = register("wheat", new Block(BlockBehaviour.Properties.m_284310_(), IntegerProperty.create("age", 0, 7)));
	public static final Block f_50130_ = register("sugar_cane", new Block(BlockBehaviour.Properties.m_284310_(), IntegerProperty.create("age", 0, 15)));
	public static final Block f_50133_ = register("pumpkin", new Block(BlockBehaviour.Properties.m_284310_()));
	public static final Block f_50186_ = register("melon", new Block(BlockBehaviour.Properties.m_284310_()));

	static {
		// Minecraft fills tags from data packs; here only these entries are bound, so every other
		// block is in no tag.
		BlockTags.create(new ResourceLocation("minecraft:crops")).bind(WHEAT);
		BlockTags.create(new ResourceLocation("forge:crops")).bind(WHEAT);
		BlockTags.create(new ResourceLocation("forge:ores")).bind(IRON_ORE);
		BlockTags.create(new ResourceLocation("forge:ores")).bind(f_50089_);
		BlockTags.create(new ResourceLocation("forge:ores")).bind(f_50722_);
	}

	private static Block register(String name, Block block) {
		((ForgeRegistry<Block>) ForgeRegistries.BLOCKS).register(new ResourceLocation(name), block);
		return block;
	}
}
