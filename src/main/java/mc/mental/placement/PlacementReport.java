/*
 * The server's verdict on one placement.
 */
package mc.mental.placement;

import net.minecraft.*;

public record PlacementReport(TownHallPlacement placement, Status status) {
	/**
	 * Status travels as its ordinal, so its constants' order must match on both sides.
	 */
	public static final class_9139<class_9129, PlacementReport> CODEC = class_9139.method_56435(
			TownHallPlacement.CODEC, PlacementReport::placement,
			class_9135.method_56375(i -> Status.values()[i], Status::ordinal), PlacementReport::status,
			PlacementReport::new);

	public enum Status { VALID, NEEDS_PREPARATION, INVALID }
}
