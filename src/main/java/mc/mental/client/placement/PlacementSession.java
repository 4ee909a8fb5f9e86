/*
 * Holds one charter's state: the blueprint, footprint and radius fixed by Start, and the anchor,
 * rotation, mirror and latest report that ClientPlacement rewrites.
 */
package mc.mental.client.placement;

import mc.mental.blueprint.BlueprintFootprint;
import mc.mental.placement.*;

import net.minecraft.*;

import org.jetbrains.annotations.Nullable;

final class PlacementSession {
	final class_2960 blueprint;
	final BlueprintFootprint footprint;
	final int territoryRadius;
	@Nullable class_2338 anchor;
	class_2470 rotation = class_2470.field_11467;
	class_2415 mirror = class_2415.field_11302;
	@Nullable PlacementReport report;

	PlacementSession(class_2960 blueprint, BlueprintFootprint footprint, int territoryRadius) {
		this.blueprint = blueprint;
		this.footprint = footprint;
		this.territoryRadius = territoryRadius;
	}

	/**
	 * Null until the crosshair has first set an anchor.
	 */
	@Nullable TownHallPlacement placement() {
		return anchor == null ? null : new TownHallPlacement(blueprint, anchor, rotation, mirror);
	}

	/** The server's verdict while it is about the current placement, else null. */
	@Nullable PlacementReport.Status displayedStatus() {
		// Record equality covers blueprint, anchor, rotation and mirror, so a single rotate hides
		// a report on the old placement.
		return report != null && report.placement().equals(placement()) ? report.status() : null;
	}
}
