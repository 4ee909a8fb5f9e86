/*
 * Declares the site preview payloads keyed by settlement UUID: Preview carries a placement with
 * the footprint and wanted block states to draw, and Clear names the settlement whose preview
 * should go.
 */
package mc.mental.network;

import java.util.UUID;

import mc.mental.VillageMaster;
import mc.mental.blueprint.*;
import mc.mental.placement.TownHallPlacement;

import net.minecraft.*;
import net.minecraft.class_8710.class_9154;

public final class SitePayloads {
	private SitePayloads() {}

	public record Preview(UUID settlement, TownHallPlacement placement, BlueprintFootprint footprint,
						  BlueprintStructure structure) implements class_8710 {
		public static final class_9154<Preview> TYPE = new class_9154<>(VillageMaster.id("site_preview"));
		/**
		 * Encoded in order UUID, placement, footprint, structure; the footprint gives the size and
		 * the structure gives the wanted state cell by cell.
		 */
		public static final class_9139<class_9129, Preview> CODEC = class_9139.method_56905(class_4844.field_48453, Preview::settlement,
				TownHallPlacement.CODEC, Preview::placement, BlueprintFootprint.CODEC, Preview::footprint,
				BlueprintStructure.CODEC, Preview::structure, Preview::new);

		@Override public class_9154<Preview> method_56479() { return TYPE; }
	}

	public record Clear(UUID settlement) implements class_8710 {
		public static final class_9154<Clear> TYPE = new class_9154<>(VillageMaster.id("site_clear"));
		/**
		 * Only the UUID is sent.
		 */
		public static final class_9139<class_9129, Clear> CODEC = class_4844.field_48453.method_56432(Clear::new, Clear::settlement);

		@Override public class_9154<Clear> method_56479() { return TYPE; }
	}
}
