/*
 * Registers the rotate, mirror and confirm bindings in one category at class load; ClientPlacement
 * polls them.
 */
package mc.mental.client.placement;

import mc.mental.VillageMaster;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;

public final class PlacementKeys {
	/**
	 * Declared first, since static fields initialise in order and register reads it.
	 */
	private static final class_304.class_11900 CATEGORY = class_304.class_11900.method_74698(VillageMaster.id("placement"));
	static final class_304 ROTATE = register("rotate", 82); // R
	static final class_304 MIRROR = register("mirror", 77); // M
	static final class_304 CONFIRM = register("confirm", 257); // Enter

	private PlacementKeys() {}

	/**
	 * No body: calling it loads the class, which runs the registrations.
	 */
	public static void init() {}

	private static class_304 register(String name, int key) {
		return KeyBindingHelper.registerKeyBinding(new class_304("key.village-master.placement." + name,
				class_3675.class_307.field_1668, key, CATEGORY));
	}
}
