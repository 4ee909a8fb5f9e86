/*
 * Shows the blueprint ids the server sends in a Catalogue, one per line, or a single none line
 * when the list is empty.
 */
package mc.mental.client.blueprint;

import mc.mental.client.screen.ListScreen;
import mc.mental.network.BlueprintPayloads;

import net.minecraft.*;

public final class BlueprintCatalogueScreen extends ListScreen {
	private BlueprintCatalogueScreen(BlueprintPayloads.Catalogue catalogue) {
		super(class_2561.method_43471("screen.village-master.blueprints"),
				lines(catalogue.blueprints(), class_2561::method_54154, "screen.village-master.blueprints.none"));
	}

	/**
	 * Sole entry point, since the constructor is private.
	 */
	public static void onCatalogue(class_310 client, BlueprintPayloads.Catalogue catalogue) {
		client.method_1507(new BlueprintCatalogueScreen(catalogue));
	}
}
