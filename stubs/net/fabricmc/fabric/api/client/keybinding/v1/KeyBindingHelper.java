// Stand-in: Fabric API's KeyBindingHelper: a binding is live once made
package net.fabricmc.fabric.api.client.keybinding.v1;
import net.minecraft.class_304;
public final class KeyBindingHelper {
	public static class_304 registerKeyBinding(class_304 binding) { return binding; }
}
