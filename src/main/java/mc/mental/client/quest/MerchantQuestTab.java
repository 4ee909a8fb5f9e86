package mc.mental.client.quest;

/** The Quests tab of the villager trading screen. */
public final class MerchantQuestTab {
	private MerchantQuestTab() {}

	public static void register() {}
}
