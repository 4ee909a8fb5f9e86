/*
 * Declares the quest exchange: the merchant screen's button sends an empty Request, and the server
 * answers with a QuestView listing each quest's text, progress and goal for QuestScreen.
 */
package mc.mental.network;

import java.util.List;

import mc.mental.VillageMaster;

import net.minecraft.*;
import net.minecraft.class_8710.class_9154;

public final class QuestPayloads {
	private QuestPayloads() {}

	/**
	 * Not a payload itself; it is only encoded inside QuestView.
	 */
	public record Quest(String description, int progress, int goal) {
		/**
		 * Progress and goal are plain ints; QuestScreen treats progress at or above goal as done.
		 */
		public static final class_9139<class_9129, Quest> CODEC = class_9139.method_56436(class_9135.field_48554, Quest::description,
				class_9135.field_48550, Quest::progress, class_9135.field_48550, Quest::goal, Quest::new);
	}

	public record QuestView(List<Quest> quests) implements class_8710 {
		public static final class_9154<QuestView> TYPE = new class_9154<>(VillageMaster.id("quest_view"));
		public static final class_9139<class_9129, QuestView> CODEC =
				Quest.CODEC.method_56433(class_9135.method_56363()).method_56432(QuestView::new, QuestView::quests);

		@Override public class_9154<QuestView> method_56479() { return TYPE; }
	}

	public record Request() implements class_8710 {
		public static final class_9154<Request> TYPE = new class_9154<>(VillageMaster.id("quest_request"));
		/**
		 * Empty body; decoding yields this shared instance.
		 */
		public static final class_9139<class_9129, Request> CODEC = class_9139.method_56431(new Request());

		@Override public class_9154<Request> method_56479() { return TYPE; }
	}
}
