/*
 * Opens the result of a building survey: the blueprint id in the title and one line, either built
 * as planned or the count of differing blocks.
 */
package mc.mental.client.survey;

import java.util.List;

import mc.mental.client.screen.ListScreen;
import mc.mental.network.BuildingPayloads;

import net.minecraft.*;

public final class SurveyScreen extends ListScreen {
	private SurveyScreen(BuildingPayloads.Survey survey) {
		super(class_2561.method_43469("screen.village-master.survey", survey.blueprint().toString()), List.of(
				survey.faults().isEmpty() ? class_2561.method_43471("screen.village-master.survey.as_planned")
						: class_2561.method_43469("screen.village-master.survey.faults", survey.faults().size())));
	}

	public static void onSurvey(class_310 client, BuildingPayloads.Survey survey) {
		// Highlights start before the screen opens, so they keep running after it closes.
		ClientSurvey.show(survey);
		client.method_1507(new SurveyScreen(survey));
	}
}
