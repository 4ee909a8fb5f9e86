/*
 * Adds to each class_10080 render state a map from slot to worn stack, which backs the SoldierGear
 * interface.
 */
package mc.mental.client.mixin;

import java.util.EnumMap;
import java.util.Map;

import mc.mental.client.military.SoldierGear;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10080.class)
abstract class VillagerRenderStateMixin implements SoldierGear {
	/**
	 * The EnumMap holds one entry per slot, so setting a slot again replaces its stack.
	 */
	@Unique
	private final Map<class_1304, class_1799> villageMaster$worn = new EnumMap<>(class_1304.class);

	@Override
	public boolean villageMaster$hasGear() {
		return !villageMaster$worn.isEmpty();
	}

	@Override
	public class_1799 villageMaster$gear(class_1304 slot) {
		return villageMaster$worn.getOrDefault(slot, class_1799.field_8037);
	}

	@Override
	public void villageMaster$setGear(class_1304 slot, class_1799 stack) {
		// Removing rather than storing an empty stack keeps hasGear false once every slot is
		// cleared; clearing the last filled slot empties the map.
		if (stack.method_7960()) {
			villageMaster$worn.remove(slot);
		} else {
			villageMaster$worn.put(slot, stack);
		}
	}
}
