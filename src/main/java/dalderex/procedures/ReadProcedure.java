/*
 * Copies the job settings from BiotocubeJobsConfigsConfiguration into the world's
 * DalderexModVariables.MapVariables each time a level loads, and also on demand through the public
 * execute(world). Two numbers are copied: jobdiceexp, which RandomjobEXPProcedure adds to a job's
 * exp, and jobexpmultiplicator. Ten source strings and ten result strings are copied as well, and
 * each field write is followed by syncData(world). Both entry points lead to the same private
 * method; the event entry point passes the event and the other passes null, and the parameter is
 * never read.
 */
package dalderex.procedures;

import dalderex.configuration.BiotocubeJobsConfigsConfiguration;
import dalderex.network.DalderexModVariables;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ReadProcedure {
	/**
	 * This fires for each level that loads, and the loaded level becomes the target of the copy.
	 */
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	/**
	 * This entry point is for callers that have no event; it passes null, which the private method
	 * ignores.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	/**
	 * Each block reads one config value, stores it in the matching MapVariables field and syncs at
	 * once, so every field write gets its own syncData call. The order of the blocks has no
	 * effect, because no block reads a field that another block writes.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world) {
		{
			// RandomjobEXPProcedure adds jobdiceexp to the chosen job's exp for each dice use; a
			// config value of 25 adds 25 there.
			double _setval = BiotocubeJobsConfigsConfiguration.JOBDICEEXP.get();
			DalderexModVariables.MapVariables.get(world).jobdiceexp = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// Like jobdiceexp, this value is a double; the blocks after it copy String settings.
			double _setval = BiotocubeJobsConfigsConfiguration.JOBEXPMULTIPLICATOR.get();
			DalderexModVariables.MapVariables.get(world).jobexpmultiplicator = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// Each string setting is copied into the field with the same number, sourceN into
			// sourceN and resultN into resultN. The blocks are not in numeric order, which changes
			// nothing because each write stands alone.
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE1.get();
			DalderexModVariables.MapVariables.get(world).source1 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT1.get();
			DalderexModVariables.MapVariables.get(world).result1 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE2.get();
			DalderexModVariables.MapVariables.get(world).source2 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE3.get();
			DalderexModVariables.MapVariables.get(world).source3 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE4.get();
			DalderexModVariables.MapVariables.get(world).source4 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE5.get();
			DalderexModVariables.MapVariables.get(world).source5 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT2.get();
			DalderexModVariables.MapVariables.get(world).result2 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT3.get();
			DalderexModVariables.MapVariables.get(world).result3 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT4.get();
			DalderexModVariables.MapVariables.get(world).result4 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT5.get();
			DalderexModVariables.MapVariables.get(world).result5 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE6.get();
			DalderexModVariables.MapVariables.get(world).source6 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE7.get();
			DalderexModVariables.MapVariables.get(world).source7 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE8.get();
			DalderexModVariables.MapVariables.get(world).source8 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE9.get();
			DalderexModVariables.MapVariables.get(world).source9 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.SOURCE10.get();
			DalderexModVariables.MapVariables.get(world).source10 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT6.get();
			DalderexModVariables.MapVariables.get(world).result6 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT7.get();
			DalderexModVariables.MapVariables.get(world).result7 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT8.get();
			DalderexModVariables.MapVariables.get(world).result8 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT9.get();
			DalderexModVariables.MapVariables.get(world).result9 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
		{
			String _setval = BiotocubeJobsConfigsConfiguration.RESULT10.get();
			DalderexModVariables.MapVariables.get(world).result10 = _setval;
			DalderexModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
