/*
 * Keeps the fault positions of the latest survey and draws them as outline boxes during world
 * rendering until a client-tick countdown runs out. SurveyScreen.onSurvey calls show, which
 * replaces any earlier list and restarts the countdown; reset clears both. The static list and
 * counter are shared by the tick listener and render.
 */
package mc.mental.client.survey;

import java.util.List;

import mc.mental.network.BuildingPayloads;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.minecraft.*;

/** Outlines in red, for 30 seconds, each block that the last survey found to differ from its blueprint. */
public final class ClientSurvey {
	private static final int HIGHLIGHT_TICKS = 600;
	private static List<class_2338> faults = List.of();
	private static int ticksLeft;

	private ClientSurvey() {}

	public static void register() {
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// ticksLeft 0 means no countdown is running; after show, the 600th tick clears the
			// list.
			if (ticksLeft > 0 && --ticksLeft == 0) {
				faults = List.of();
			}
		});
	}

	static void show(BuildingPayloads.Survey survey) {
		faults = survey.faults();
		ticksLeft = HIGHLIGHT_TICKS;
	}

	public static void reset() {
		faults = List.of();
		ticksLeft = 0;
	}

	public static void render(WorldRenderContext context) {
		class_310 mc = class_310.method_1551();
		if (faults.isEmpty() || mc.field_1687 == null) {
			return;
		}
		class_243 camera = mc.field_1773.method_19418().method_19326();
		class_4587 poses = context.matrices();
		poses.method_22903();
		// Shifts by the camera position so each box can be given in world coordinates.
		poses.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);
		class_4588 lines = context.consumers().method_73477(class_1921.method_23594());
		for (class_2338 pos : faults) {
			class_9974.method_62292(poses.method_23760(), lines, pos.method_10263(), pos.method_10264(), pos.method_10260(),
					pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1, 1f, 0.25f, 0.25f, 1f);
		}
		poses.method_22909();
	}
}
