/*
 * Returns the given entity unchanged, or null when it is null.
 */
package dalderex.procedures;

import net.minecraft.world.entity.Entity;

public class PlayerrenderProcedure {
	public static Entity execute(Entity entity) {
		if (entity == null)
			return null;
		return entity;
	}
}
