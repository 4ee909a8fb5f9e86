package mc.mental.client.military;

import net.minecraft.*;

/** The armour a soldier villager wears, carried on its render state. */
public interface SoldierGear {
	boolean villageMaster$hasGear();

	class_1799 villageMaster$gear(class_1304 slot);

	/** An empty stack clears the slot. */
	void villageMaster$setGear(class_1304 slot, class_1799 stack);
}
