/*
 * Declares the Crossing payload, sent when the player enters or leaves a settlement's territory
 * and shown by TerritoryToast.
 */
package mc.mental.network;

import mc.mental.VillageMaster;

import net.minecraft.*;
import net.minecraft.class_8710.class_9154;

public final class TerritoryPayloads {
	private TerritoryPayloads() {}

	public record Crossing(String settlement, boolean entered) implements class_8710 {
		public static final class_9154<Crossing> TYPE = new class_9154<>(VillageMaster.id("territory_crossing"));
		/**
		 * Name, then flag; entered true picks the entering text, false the leaving one.
		 */
		public static final class_9139<class_9129, Crossing> CODEC = class_9139.method_56435(class_9135.field_48554,
				Crossing::settlement, class_9135.field_48547, Crossing::entered, Crossing::new);

		@Override public class_9154<Crossing> method_56479() { return TYPE; }
	}
}
