// Stand-in for Fabric API's HUD rendering: its types stand here as member types of this class.
package net.fabricmc.fabric.api.client.rendering.v1;
import java.util.*;
import net.minecraft.*;

public final class hud {
public interface HudElement { void render(class_332 context, class_9779 tickCounter); }
public static final class HudElementRegistry {
	public static final List<Map.Entry<class_2960, HudElement>> ELEMENTS = new ArrayList<>(List.of(Map.entry(VanillaHudElements.CHAT, (HudElement) (c, t) -> {})));
	public static void attachElementBefore(class_2960 beforeThis, class_2960 id, HudElement element) {
		ELEMENTS.add(ELEMENTS.stream().map(Map.Entry::getKey).toList().indexOf(beforeThis), Map.entry(id, element));
	}
}
public static class VanillaHudElements { public static final class_2960 CHAT = new class_2960("minecraft", "chat"); }
}
