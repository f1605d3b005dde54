/*
 * Plain item type: common rarity, 64 passed to m_41487_, and no behaviour of its own.
 */
package dalderex.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BiocoinItem extends Item {
	public BiocoinItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
