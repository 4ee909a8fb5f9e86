/*
 * Declares the Survey payload: a blueprint id and the positions that differ from it, which
 * SurveyScreen and ClientSurvey show.
 */
package mc.mental.network;

import java.util.List;

import mc.mental.VillageMaster;

import net.minecraft.*;
import net.minecraft.class_8710.class_9154;

public final class BuildingPayloads {
	private BuildingPayloads() {}

	public record Survey(class_2960 blueprint, List<class_2338> faults) implements class_8710 {
		public static final class_9154<Survey> TYPE = new class_9154<>(VillageMaster.id("building_survey"));
		/**
		 * Id first, then the position list; both sides must keep this field order.
		 */
		public static final class_9139<class_9129, Survey> CODEC = class_9139.method_56435(class_2960.field_48267, Survey::blueprint,
				class_2338.field_48404.method_56433(class_9135.method_56363()), Survey::faults, Survey::new);

		@Override public class_9154<Survey> method_56479() { return TYPE; }
	}
}
