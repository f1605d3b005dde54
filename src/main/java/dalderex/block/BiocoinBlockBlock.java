/*
 * A block type that adds no behaviour of its own; everything it has comes from the properties
 * chained in its constructor.
 */
package dalderex.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A plain metal block of coins.
 */
public class BiocoinBlockBlock extends Block {
	public BiocoinBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(5f, 6f));
	}
}
