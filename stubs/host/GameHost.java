// Example host: plays the game's part (loader, datapack reload, server payloads, ticks, rendering, keys) and prints what the game shows.
package host;

import static net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.receive;
import static net.minecraft.OUT;

import java.nio.file.Path;
import java.util.*;
import com.google.gson.JsonParser;
import mc.mental.blueprint.*;
import mc.mental.client.mixin.AppliedKeyboard;
import mc.mental.network.*;
import mc.mental.placement.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.world.*;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.*;

public final class GameHost {
	public static final class_310 GAME = class_310.method_1551();
	public static final List<class_8710> SENT = ClientPlayNetworking.SENT;
	/** What the game showed at each step. */
	public static final Map<String, List<String>> SHOWN = new HashMap<>();
	static final class_2960 HALL = BlueprintManager.TOWN_HALL_ID, FARM = new class_2960("village-master", "farm");
	static final class_2680 PLANKS = new class_2680("oak_planks", 0x8F7748);

	public static void main(String[] args) throws Exception {
		start();
		reload(args.length > 0 ? Path.of(args[0]) : null);
		play();
	}

	/** The loader reads fabric.mod.json and calls the main, then the client entrypoints; then a world of grass is joined. */
	public static void start() throws Exception {
		var entrypoints = JsonParser.parseString(new String(GameHost.class.getResourceAsStream("/fabric.mod.json").readAllBytes()))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (String kind : List.of("main", "client")) {
			for (var name : entrypoints.getAsJsonArray(kind)) {
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (entrypoint instanceof ModInitializer main) main.onInitialize();
				else ((ClientModInitializer) entrypoint).onInitializeClient();
				OUT.add(kind + " entrypoint " + name.getAsString());
			}
		}
		GAME.field_1724 = new class_746();
		GAME.field_1687 = new class_638();
		GAME.field_1773.field_18765.field_18712 = new class_243(0, 66, 0);
		class_2248.field_10651.method_10205(PLANKS);
		show("start");
	}

	/** A datapack reload over the mod's own resources and, when given, a datapack folder. */
	public static void reload(Path datapack) throws Exception {
		List<Path> packs = new ArrayList<>(List.of(Path.of(GameHost.class.getResource("/fabric.mod.json").toURI()).getParent()));
		if (datapack != null) packs.add(datapack);
		for (var reloader : ResourceLoader.get(class_3264.field_14190).reloaders) reloader.reload(new class_3300(packs));
		OUT.add("blueprints " + BlueprintManager.ids());
		show("reload");
	}

	/** A short session for each job. */
	public static void play() throws Exception {
		var start = new CharterPayloads.Start(HALL, new BlueprintFootprint(7, 4, 5, new class_2338(3, 0, 0)), 12);
		receive(start);
		look(0, 0);
		look(4, -2);
		var stale = ((CharterPayloads.Propose) SENT.getFirst()).placement();
		receive(new CharterPayloads.Report(new PlacementReport(((CharterPayloads.Propose) SENT.getLast()).placement(), PlacementReport.Status.VALID)));
		show("placement judged");
		receive(new CharterPayloads.Report(new PlacementReport(stale, PlacementReport.Status.INVALID)));
		show("stale report");
		class_304.press(82);
		class_304.press(257);
		tick(1);
		show("R and Enter");
		receive(new CharterPayloads.Result(true));
		receive(start);
		receive(new BlueprintPayloads.Catalogue(List.of()));
		OUT.add("Escape consumed: " + escape());
		show("Escape over a screen");
		GAME.method_1507(null);
		OUT.add("Escape consumed: " + escape());
		show("Escape");

		var structure = new BlueprintStructure(2, 2, List.of(Optional.of(PLANKS), Optional.empty(), Optional.of(PLANKS), Optional.of(PLANKS)));
		var footprint = new BlueprintFootprint(2, 1, 2, class_2338.field_10980);
		GAME.field_1687.blocks.put(new class_2338(-1, 65, -1), PLANKS);
		receive(new SitePayloads.Preview(new UUID(0, 1), new TownHallPlacement(HALL, new class_2338(0, 65, 0),
				class_2470.field_11467, class_2415.field_11302), footprint, structure));
		receive(new SitePayloads.Preview(new UUID(0, 2), new TownHallPlacement(FARM, new class_2338(9, 65, 9),
				class_2470.field_11463, class_2415.field_11300), footprint, structure));
		show("two sites");
		receive(new SitePayloads.Clear(new UUID(0, 2)));
		tick(10);
		show("one site cleared");
		for (String step : List.of("G", "G again")) {
			class_304.press(71);
			tick(1);
			show(step);
		}
		receive(new SitePayloads.Clear(new UUID(0, 1)));

		var screens = List.of(new SettlementScreenPayloads.Overview("Oakridge", 12, List.of(FARM, HALL)),
				new SettlementScreenPayloads.Overview("Newtown", 0, List.of()), new BlueprintPayloads.Catalogue(List.of(FARM, HALL)),
				new BlueprintPayloads.Catalogue(List.of()), new QuestPayloads.QuestView(List.of(new QuestPayloads.Quest("Deliver wheat", 20, 20),
				new QuestPayloads.Quest("Build a farm", 1, 3))), new QuestPayloads.QuestView(List.of()));
		for (int i = 0; i < screens.size(); i++) {
			receive(screens.get(i));
			show("screen " + i);
		}
		receive(new BuildingPayloads.Survey(FARM, List.of(new class_2338(1, 65, 1), new class_2338(2, 65, 1), new class_2338(2, 66, 1))));
		show("survey");
		receive(new BuildingPayloads.Survey(FARM, List.of()));
		show("survey without faults");
		receive(new BuildingPayloads.Survey(FARM, List.of(class_2338.field_10980)));
		GAME.method_1507(null);
		tick(600);
		show("600 ticks later");

		receive(new TerritoryPayloads.Crossing("Oakridge", true));
		show("entering");
		receive(new TerritoryPayloads.Crossing("Newtown", false));
		GAME.field_1690.field_1842 = true;
		show("leaving, HUD hidden");
		GAME.field_1690.field_1842 = false;
		show("leaving");
		tick(100);
		show("100 ticks later");

		receive(start);
		receive(new BuildingPayloads.Survey(FARM, List.of(class_2338.field_10980)));
		receive(new TerritoryPayloads.Crossing("Oakridge", true));
		GAME.method_1507(null);
		ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(l -> l.onPlayDisconnect(null, GAME));
		look(0, 0);
		show("disconnect");
	}

	/** Renders a frame and prints what the game showed since the last step. */
	static void show(String step) {
		var context = new WorldRenderContext(new class_4587(), new class_4597());
		WorldRenderEvents.BEFORE_DEBUG_RENDER.listeners.forEach(l -> l.beforeDebugRender(context));
		context.consumers().buffers.values().forEach(buffer -> OUT.add(buffer.vertices / 2 + " line segments"));
		HudElementRegistry.ELEMENTS.forEach(element -> element.getValue().render(new class_332(), null));
		if (GAME.field_1755 != null) GAME.field_1755.method_25394(new class_332(), 0, 0, 0);
		SENT.forEach(payload -> OUT.add("sent " + payload));
		SENT.clear();
		OUT.removeIf(line -> line.startsWith("0 line"));
		SHOWN.put(step, List.copyOf(OUT));
		System.out.println(step + ":\n  " + String.join("\n  ", OUT));
		OUT.clear();
	}

	/** The crosshair on the ground at x, z for a tick. */
	static void look(int x, int z) {
		GAME.field_1765 = new class_3965(new class_2338(x, 64, z));
		tick(1);
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			ClientTickEvents.START_CLIENT_TICK.listeners.forEach(l -> l.onStartTick(GAME));
			GAME.field_1687.time++;
			ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(GAME));
		}
	}

	/** Escape in the main window, through the Keyboard as the mixin leaves it. */
	static boolean escape() throws Exception {
		return new AppliedKeyboard().method_1466(GAME.method_22683().method_4490(), 1, new class_11908(256));
	}
}
