package mc.mental.client.site;

import mc.mental.VillageMaster;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

/**
 * Key binding that toggles the site ghost previews and reports the new state on the action bar.
 */
@Environment(EnvType.CLIENT)
public final class SiteKeys {
    /**
     * Registered by the static initializer. The empty init() exists so that calling it loads the
     * class and registers the binding.
     */
    private static final class_304 TOGGLE = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.village-master.site.ghost",
            class_3675.class_307.field_1668,
            71, // G
            class_304.class_11900.method_74698(VillageMaster.id("site"))));

    private SiteKeys() {}

    public static void init() {}

    public static void tick(class_310 client) {
        // Loops while presses are queued, toggling once each time, so the message shows the
        // final state.
        while (TOGGLE.method_1436()) {
            boolean visible = SitePreviews.toggle();
            // The toggle still applies when there is no player; only the message is skipped.
            if (client.field_1724 != null) {
                client.field_1724.method_7353(class_2561.method_43471(visible
                        ? "hud.village-master.site.ghost.on" : "hud.village-master.site.ghost.off"), true);
            }
        }
    }
}
