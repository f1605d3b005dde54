/*
 * Checks that an item named as a source in the jobs config is replaced, one server tick after
 * pickup, by the same count of its configured result, while items in no pair stay as picked up.
 */
package dalderex;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class PickupTest extends HostTestBase {
	@Test
	void aPickedUpSourceItemIsSwappedOneTickLaterForTheSameCountOfItsResult() throws Exception {
		// Two source/result pairs are written into the empty slots 3 and 4, then a new server
		// starts on a fresh world so the edited file is read at world load.
		Path config = gameDir.resolve("config/biotocube_jobs_configs.toml");
		Files.writeString(config, Files.readString(config).replace("source3 = \"\"", "source3 = \"minecraft:raw_iron\"").replace("result3 = \"\"", "result3 = \"minecraft:raw_gold\"")
				.replace("source4 = \"\"", "source4 = \"minecraft:lapis_lazuli\"").replace("result4 = \"\"", "result4 = \"minecraft:redstone\""));
		server = new MinecraftServer(worldDir.resolve("configured"));
		level = server.m_129783_();
		player = server.m_6846_().placeNewPlayer("Steve");

		new ItemEntity(level, 0, 64, 0, new ItemStack(Items.f_42415_, 2)).playerTouch(player);
		server.tickServer();
		// Items.f_42415_ is in no pair, so its 2 stay; the 5 source items are still held until the
		// next tick swaps them.
		new ItemEntity(level, 0, 64, 0, new ItemStack(Items.f_151050_, 5)).playerTouch(player);
		assertEquals(5, count(player, Items.f_151050_));
		server.tickServer();
		assertEquals(0, count(player, Items.f_151050_));
		assertEquals(5, count(player, Items.f_151053_));
		assertEquals(2, count(player, Items.f_42415_));

		// Two sources picked up in the same tick are each swapped for their own count.
		new ItemEntity(level, 0, 64, 0, new ItemStack(Items.f_151050_, 3)).playerTouch(player);
		new ItemEntity(level, 0, 64, 0, new ItemStack(Items.f_42534_, 1)).playerTouch(player);
		server.tickServer();
		assertEquals(0, count(player, Items.f_151050_));
		// 8 is the 5 results from the first swap plus the 3 from this one.
		assertEquals(8, count(player, Items.f_151053_));
		assertEquals(0, count(player, Items.f_42534_));
		assertEquals(1, count(player, Items.f_42451_));
	}
}
