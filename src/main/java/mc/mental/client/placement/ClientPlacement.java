/*
 * Runs client-side town hall placement around one static session: onStart opens it, tick moves the
 * anchor under the crosshair, applies queued rotate, mirror and confirm presses and sends Propose
 * payloads, onReport keeps the latest verdict, and onResult, cancel or reset close it.
 * PlacementHud reads the same session.
 */
package mc.mental.client.placement;

import mc.mental.network.CharterPayloads;
import mc.mental.placement.TownHallPlacement;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

public final class ClientPlacement {
	private static @Nullable PlacementSession session;

	private ClientPlacement() {}

	static @Nullable PlacementSession session() {
		return session;
	}

	public static boolean isActive() {
		return session != null;
	}

	public static void onStart(class_310 client, CharterPayloads.Start start) {
		// A new Start replaces any open session, so rotation and mirror return to their defaults.
		session = new PlacementSession(start.blueprint(), start.footprint(), start.territoryRadius());
		PlacementRenderer.invalidateRing();
	}

	public static void onReport(CharterPayloads.Report report) {
		// A report arriving after the session ended is dropped.
		if (session != null) {
			session.report = report.report();
		}
	}

	public static void onResult(class_310 client, CharterPayloads.Result result) {
		end(client, result.placed() ? "placed" : "failed");
	}

	public static void cancel(class_310 client) {
		ClientPlayNetworking.send(new CharterPayloads.Cancel());
		end(client, "cancelled");
	}

	public static void reset() {
		session = null;
	}

	public static void tick(class_310 client) {
		// With no session the non-short-circuit | polls all three keys on each pass, so the loop
		// runs until none of them has a queued press.
		if (session == null) {
			// Presses made while no charter is open are dropped.
			while (PlacementKeys.ROTATE.method_1436() | PlacementKeys.MIRROR.method_1436() | PlacementKeys.CONFIRM.method_1436()) {
			}
			return;
		}
		TownHallPlacement before = session.placement();
		// The anchor is the block above the one the crosshair hits; it stays while nothing is hit.
		if (client.field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332) {
			session.anchor = hit.method_17777().method_10084();
		}
		while (PlacementKeys.ROTATE.method_1436()) {
			session.rotation = session.rotation.method_10501(class_2470.field_11463);
		}
		while (PlacementKeys.MIRROR.method_1436()) {
			// Toggles between field_11300 and field_11302, so two presses cancel out.
			session.mirror = session.mirror == class_2415.field_11300 ? class_2415.field_11302 : class_2415.field_11300;
		}
		TownHallPlacement placement = session.placement();
		if (placement != null && !placement.equals(before)) {
			// The ring is rebuilt only for a first or moved anchor; a rotate or mirror alone keeps
			// it.
			if (before == null || !placement.anchor().equals(before.anchor())) {
				PlacementRenderer.invalidateRing();
			}
			ClientPlayNetworking.send(new CharterPayloads.Propose(placement, false));
		}
		// One confirming proposal goes out per queued press, after this tick's preview proposal.
		while (placement != null && PlacementKeys.CONFIRM.method_1436()) {
			ClientPlayNetworking.send(new CharterPayloads.Propose(placement, true));
		}
	}

	private static void end(class_310 client, String outcome) {
		session = null;
		if (client.field_1724 != null) {
			client.field_1724.method_7353(class_2561.method_43471("hud.village-master.placement." + outcome), true);
		}
	}
}
