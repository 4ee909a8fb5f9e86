/*
 * Adds a Quests button to every class_492 screen after it initialises; pressing it sends an empty
 * QuestPayloads.Request to the server.
 */
package mc.mental.client.quest;

import mc.mental.network.QuestPayloads;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.*;

public final class MerchantQuestTab {
	private MerchantQuestTab() {}

	public static void register() {
		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			if (screen instanceof class_492) {
				// Placed relative to the centre: at a 320 by 240 scaled size the 60 by 20 button
				// sits at (238, 15).
				Screens.getButtons(screen).add(class_4185.method_46430(class_2561.method_43471("screen.village-master.quests"),
						button -> ClientPlayNetworking.send(new QuestPayloads.Request()))
						.method_46434(scaledWidth / 2 + 78, scaledHeight / 2 - 105, 60, 20).method_46431());
			}
		});
	}
}
