/*
 * Draws the placement HUD while a charter session exists: the blueprint id at (8, 8) and the
 * status key at (8, 20), waiting when no report matches, in the colour PlacementRenderer.colorFor
 * gives.
 */
package mc.mental.client.placement;

import java.util.Locale;

import net.minecraft.*;

public final class PlacementHud {
	private PlacementHud() {}

	public static void render(class_332 context, class_9779 tickCounter) {
		class_310 client = class_310.method_1551();
		PlacementSession session = ClientPlacement.session();
		if (session == null || client.field_1690.field_1842) {
			return;
		}
		var status = session.displayedStatus();
		float[] c = PlacementRenderer.colorFor(status);
		// Packs float RGB into opaque ARGB; {0.25, 1, 0.5} gives 0xFF3FFF7F.
		int color = 0xFF000000 | (int) (c[0] * 255) << 16 | (int) (c[1] * 255) << 8 | (int) (c[2] * 255);
		context.method_27535(client.field_1772, class_2561.method_43469("hud.village-master.placement.blueprint",
				session.blueprint.toString()), 8, 8, 0xFFFFFFFF);
		context.method_27535(client.field_1772, class_2561.method_43471("hud.village-master.placement.status."
				+ (status == null ? "waiting" : status.name().toLowerCase(Locale.ROOT))), 8, 20, color);
	}
}
