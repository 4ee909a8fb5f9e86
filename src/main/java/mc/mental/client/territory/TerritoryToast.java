/*
 * Shows one centred line at y 12 when the player enters or leaves a settlement, and hides it once
 * 100 ticks of world time have passed since the crossing.
 */
package mc.mental.client.territory;

import mc.mental.network.TerritoryPayloads;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

public final class TerritoryToast {
	private static final long SHOW_TICKS = 100; // 5 seconds of world time
	private static @Nullable class_2561 message;
	private static long shownAt;

	private TerritoryToast() {}

	/** A newer crossing replaces the one shown. */
	public static void onCrossing(class_310 client, TerritoryPayloads.Crossing crossing) {
		message = class_2561.method_43469(crossing.entered() ? "hud.village-master.territory.entered"
				: "hud.village-master.territory.left", crossing.settlement());
		// Needs a loaded world, since it reads the world time here.
		shownAt = client.field_1687.method_8510();
	}

	public static void clear() {
		message = null;
	}

	public static void render(class_332 context, class_9779 tickCounter) {
		class_310 client = class_310.method_1551();
		if (message == null || client.field_1687 == null || client.field_1690.field_1842) {
			return;
		}
		// Expiry is checked at draw time; shown at time 1000, the line is last drawn before time
		// 1100.
		if (client.field_1687.method_8510() - shownAt >= SHOW_TICKS) {
			message = null;
			return;
		}
		context.method_27534(client.field_1772, message, context.method_51421() / 2, 12, 0xFFFFFFFF);
	}
}
