/*
 * Shows a settlement's name as the title, its population first, then one line per building id.
 */
package mc.mental.client.screen;

import java.util.ArrayList;

import mc.mental.network.SettlementScreenPayloads;

import net.minecraft.*;

public final class SettlementScreen extends ListScreen {
	private SettlementScreen(SettlementScreenPayloads.Overview overview, ArrayList<class_2561> lines) {
		super(class_2561.method_43470(overview.name()), lines);
		// Works after super because ListScreen keeps this same list; the ArrayList copy made in
		// onOverview is what allows the insert.
		lines.add(0, class_2561.method_43469("screen.village-master.settlement.population", overview.population()));
	}

	public static void onOverview(class_310 client, SettlementScreenPayloads.Overview overview) {
		client.method_1507(new SettlementScreen(overview, new ArrayList<>(
				lines(overview.buildings(), class_2561::method_54154, "screen.village-master.settlement.no_buildings"))));
	}
}
