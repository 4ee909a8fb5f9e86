/*
 * Declares the server-to-client Catalogue payload, the list of blueprint ids that
 * BlueprintCatalogueScreen shows.
 */
package mc.mental.network;

import java.util.List;

import mc.mental.VillageMaster;

import net.minecraft.*;
import net.minecraft.class_8710.class_9154;

public final class BlueprintPayloads {
	private BlueprintPayloads() {}

	public record Catalogue(List<class_2960> blueprints) implements class_8710 {
		public static final class_9154<Catalogue> TYPE = new class_9154<>(VillageMaster.id("blueprint_catalogue"));
		/**
		 * A list codec built from the single-id stream codec, mapped into and out of the record.
		 */
		public static final class_9139<class_9129, Catalogue> CODEC = class_2960.field_48267.method_56433(class_9135.method_56363())
				.method_56432(Catalogue::new, Catalogue::blueprints);

		@Override public class_9154<Catalogue> method_56479() { return TYPE; }
	}
}
