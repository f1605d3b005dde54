// Stand-in for the host (Minecraft/Forge), written for this project.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour implements ItemLike {
	private final StateDefinition stateDefinition;

	public Block(BlockBehaviour.Properties properties) {
		this(properties, new Property<?>[0]);
	}

	Block(BlockBehaviour.Properties properties, Property<?>... stateProperties) {
		super(properties);
		this.stateDefinition = new StateDefinition(stateProperties);
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}

	/**
	 * A new state each call here; Minecraft returns one cached instance.
	 */
	public BlockState defaultBlockState() {
		return new BlockState(this);
	}

	@Override
	public Item m_5456_() {
		return Item.byBlock(this);
	}
}
