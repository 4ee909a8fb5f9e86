/*
 * Carries the town hall charter exchange. The server sends Start with the blueprint, its footprint
 * and the territory radius; the client then sends Propose with confirm false when its placement
 * changes and true for each confirm press, receives a Report verdict on a placement, and the
 * exchange ends on Result or when the client sends Cancel.
 */
package mc.mental.network;

import mc.mental.VillageMaster;
import mc.mental.blueprint.BlueprintFootprint;
import mc.mental.placement.*;

import net.minecraft.*;
import net.minecraft.class_8710.class_9154;

public final class CharterPayloads {
	private CharterPayloads() {}

	public record Start(class_2960 blueprint, BlueprintFootprint footprint, int territoryRadius) implements class_8710 {
		public static final class_9154<Start> TYPE = new class_9154<>(VillageMaster.id("charter_start"));
		/**
		 * Field order on the wire is blueprint, footprint, radius.
		 */
		public static final class_9139<class_9129, Start> CODEC = class_9139.method_56436(class_2960.field_48267, Start::blueprint,
				BlueprintFootprint.CODEC, Start::footprint, class_9135.field_48550, Start::territoryRadius, Start::new);

		@Override public class_9154<Start> method_56479() { return TYPE; }
	}

	public record Report(PlacementReport report) implements class_8710 {
		public static final class_9154<Report> TYPE = new class_9154<>(VillageMaster.id("charter_report"));
		/**
		 * Encodes exactly as PlacementReport does, with no wrapping field.
		 */
		public static final class_9139<class_9129, Report> CODEC = PlacementReport.CODEC.method_56432(Report::new, Report::report);

		@Override public class_9154<Report> method_56479() { return TYPE; }
	}

	public record Result(boolean placed) implements class_8710 {
		public static final class_9154<Result> TYPE = new class_9154<>(VillageMaster.id("charter_result"));
		/**
		 * A single boolean: true shows the placed message, false the failed one.
		 */
		public static final class_9139<class_9129, Result> CODEC = class_9135.field_48547.method_56432(Result::new, Result::placed);

		@Override public class_9154<Result> method_56479() { return TYPE; }
	}

	public record Propose(TownHallPlacement placement, boolean confirm) implements class_8710 {
		public static final class_9154<Propose> TYPE = new class_9154<>(VillageMaster.id("charter_propose"));
		/**
		 * confirm is false for the previews sent on each change and true once per confirm press.
		 */
		public static final class_9139<class_9129, Propose> CODEC = class_9139.method_56435(TownHallPlacement.CODEC,
				Propose::placement, class_9135.field_48547, Propose::confirm, Propose::new);

		@Override public class_9154<Propose> method_56479() { return TYPE; }
	}

	public record Cancel() implements class_8710 {
		public static final class_9154<Cancel> TYPE = new class_9154<>(VillageMaster.id("charter_cancel"));
		/**
		 * No fields; decoding gives this one shared instance.
		 */
		public static final class_9139<class_9129, Cancel> CODEC = class_9139.method_56431(new Cancel());

		@Override public class_9154<Cancel> method_56479() { return TYPE; }
	}
}
