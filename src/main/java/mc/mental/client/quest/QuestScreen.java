/*
 * Lists the quests of a QuestView as description, progress and goal lines, and colours finished
 * ones green.
 */
package mc.mental.client.quest;

import java.util.List;

import mc.mental.client.screen.ListScreen;
import mc.mental.network.QuestPayloads;

import net.minecraft.*;

public final class QuestScreen extends ListScreen {
	private final List<QuestPayloads.Quest> quests;

	private QuestScreen(List<QuestPayloads.Quest> quests) {
		super(class_2561.method_43471("screen.village-master.quests"), lines(quests, quest -> class_2561.method_43469(
				"screen.village-master.quests.entry", quest.description(), quest.progress(), quest.goal()),
				"screen.village-master.quests.none"));
		this.quests = quests;
	}

	public static void onQuestView(class_310 client, QuestPayloads.QuestView view) {
		client.method_1507(new QuestScreen(view.quests()));
	}

	@Override
	protected int color(int line) {
		// The size check covers the lone none line of an empty list; 20 of 20 is drawn green, 1 of
		// 3 stays white.
		return line < quests.size() && quests.get(line).progress() >= quests.get(line).goal() ? 0xFF55FF55 : super.color(line);
	}
}
