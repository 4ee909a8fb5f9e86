/*
 * Common start-up: runs BlueprintManager registration, then declares each of the thirteen payload
 * records of the network package with its TYPE and codec, ten for server-to-client traffic and
 * three for client-to-server. The client code sends and handles these payloads, and their ids,
 * like the key category's, come from id().
 */
package mc.mental;

import mc.mental.blueprint.BlueprintManager;
import mc.mental.network.*;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;

public class VillageMaster implements ModInitializer {
	/**
	 * Ids share the village-master namespace, so id("charter_start") gives
	 * village-master:charter_start.
	 */
	public static class_2960 id(String path) {
		return class_2960.method_60655("village-master", path);
	}

	@Override
	public void onInitialize() {
		BlueprintManager.register();
		var s2c = PayloadTypeRegistry.playS2C();
		s2c.register(CharterPayloads.Start.TYPE, CharterPayloads.Start.CODEC);
		s2c.register(CharterPayloads.Report.TYPE, CharterPayloads.Report.CODEC);
		s2c.register(CharterPayloads.Result.TYPE, CharterPayloads.Result.CODEC);
		s2c.register(SettlementScreenPayloads.Overview.TYPE, SettlementScreenPayloads.Overview.CODEC);
		s2c.register(QuestPayloads.QuestView.TYPE, QuestPayloads.QuestView.CODEC);
		s2c.register(BuildingPayloads.Survey.TYPE, BuildingPayloads.Survey.CODEC);
		s2c.register(BlueprintPayloads.Catalogue.TYPE, BlueprintPayloads.Catalogue.CODEC);
		s2c.register(SitePayloads.Preview.TYPE, SitePayloads.Preview.CODEC);
		s2c.register(SitePayloads.Clear.TYPE, SitePayloads.Clear.CODEC);
		s2c.register(TerritoryPayloads.Crossing.TYPE, TerritoryPayloads.Crossing.CODEC);
		// Only Propose, Cancel and Request travel from client to server; the rest are sent by the
		// server.
		var c2s = PayloadTypeRegistry.playC2S();
		c2s.register(CharterPayloads.Propose.TYPE, CharterPayloads.Propose.CODEC);
		c2s.register(CharterPayloads.Cancel.TYPE, CharterPayloads.Cancel.CODEC);
		c2s.register(QuestPayloads.Request.TYPE, QuestPayloads.Request.CODEC);
	}
}
