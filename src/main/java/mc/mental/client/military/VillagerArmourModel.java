/*
 * Wraps the given root model part, with its layer supplied by class_1921::method_25448.
 */
package mc.mental.client.military;

import net.minecraft.*;

public class VillagerArmourModel extends class_3879 {
	public VillagerArmourModel(class_630 root, class_1304 slot) {
		super(root, class_1921::method_25448);
	}
}
