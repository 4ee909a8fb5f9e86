/*
 * Declares the Overview payload that SettlementScreen shows: a settlement name, its population and
 * its building blueprint ids.
 */
package mc.mental.network;

import java.util.List;

import mc.mental.VillageMaster;

import net.minecraft.*;
import net.minecraft.class_8710.class_9154;

public final class SettlementScreenPayloads {
	private SettlementScreenPayloads() {}

	public record Overview(String name, int population, List<class_2960> buildings) implements class_8710 {
		public static final class_9154<Overview> TYPE = new class_9154<>(VillageMaster.id("settlement_overview"));
		/**
		 * Encoded in order name, population, building list; for example Oakridge, 12 and [farm,
		 * town_hall].
		 */
		public static final class_9139<class_9129, Overview> CODEC = class_9139.method_56436(class_9135.field_48554, Overview::name,
				class_9135.field_48550, Overview::population, class_2960.field_48267.method_56433(class_9135.method_56363()),
				Overview::buildings, Overview::new);

		@Override public class_9154<Overview> method_56479() { return TYPE; }
	}
}
