/*
 * Drives the mod's client code end to end through GameHost, which is started once for the class.
 * Tests feed server payloads with receive, advance time with tick, queue keys with
 * class_304.press, and read drawn output through frame and outgoing payloads through sent; after
 * each test a forced disconnect must leave nothing drawn.
 */
package host;

import static host.GameHost.*;
import static net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import mc.mental.blueprint.*;
import mc.mental.network.*;
import mc.mental.placement.*;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class VillageMasterTest {
	/**
	 * HALL is BlueprintManager's town hall id; FARM is the blueprint the catalogue test writes.
	 */
	static final class_2960 HALL = BlueprintManager.TOWN_HALL_ID, FARM = new class_2960("village-master", "farm");

	@BeforeAll
	static void start() throws Exception {
		GameHost.start();
		assertEquals(List.of("main entrypoint mc.mental.VillageMaster", "client entrypoint mc.mental.client.VillageMasterClient"), frame());
	}

	/** Nothing is drawn after a disconnect. */
	@AfterEach
	void disconnect() {
		GAME.method_1507(null);
		// Calls every disconnect listener directly; the empty frame then shows that each overlay
		// and HUD line was cleared.
		ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(l -> l.onPlayDisconnect(null, GAME));
		assertEquals(List.of(), frame());
	}

	static List<class_8710> sent() {
		// Copied before clearing, so each call returns only the payloads sent since the last one.
		var sent = List.copyOf(SENT);
		SENT.clear();
		return sent;
	}

	static void shown(String... lines) {
		// Passes when the given lines appear in that order, with other drawn lines ignored; a
		// listed line drawn twice fails.
		assertEquals(List.of(lines), frame().stream().filter(List.of(lines)::contains).toList());
	}

	@Test
	void blueprintCatalogue(@TempDir Path pack) throws Exception {
		Path dir = Files.createDirectories(pack.resolve("data/village-master/settlement_blueprints"));
		// bedrock is unbuildable, so the loaded farm keeps only its hay_block entry.
		Files.writeString(dir.resolve("farm.json"), "{\"materials\": {\"minecraft:bedrock\": 1, \"minecraft:hay_block\": 9}}");
		reload(pack);
		assertEquals(List.of("blueprints [village-master:farm, village-master:town_hall]"), frame());
		assertEquals(Map.of(new class_2960("minecraft", "hay_block"), 9), BlueprintManager.get(FARM).get().materials());
		// A materials array instead of an object fails the codec, and the town hall drops out of
		// the catalogue.
		Files.writeString(dir.resolve("town_hall.json"), "{\"materials\": []}");
		reload(pack);
		assertEquals(List.of("blueprints [village-master:farm]"), frame());
		var definition = new BlueprintDefinition(Map.of(HALL, 4));
		// An id outside the minecraft namespace is never removed, so the same instance comes back.
		assertSame(definition, definition.withoutUnbuildable());
	}

	@Test
	void townHallPlacement() throws Exception {
		var start = new CharterPayloads.Start(HALL, new BlueprintFootprint(7, 4, 5, new class_2338(3, 0, 0)), 12);
		receive(start);
		// The anchor is the block above the hit one, at y 65.
		look(4, -2);
		var placement = new TownHallPlacement(HALL, new class_2338(4, 65, -2), class_2470.field_11467, class_2415.field_11302);
		assertEquals(List.of(new CharterPayloads.Propose(placement, false)), sent());
		receive(new CharterPayloads.Report(new PlacementReport(placement, PlacementReport.Status.VALID)));
		shown("lines 4.25 65.00 -3.75 to 4.75 67.00 -3.25 rgb 1.00 1.00 1.00", "272 line segments", "Ready to place #ff3ff259");
		// R, M and Enter in one tick: rotation and mirror change together, so one preview proposal
		// goes out before the confirming one.
		class_304.press(82);
		class_304.press(77);
		class_304.press(257);
		tick(1);
		var turned = new TownHallPlacement(HALL, placement.anchor(), class_2470.field_11463, class_2415.field_11300);
		assertEquals(List.of(new CharterPayloads.Propose(turned, false), new CharterPayloads.Propose(turned, true)), sent());
		// The VALID report concerns the old placement, so the status falls back to waiting.
		shown("Waiting #ffbfbfbf");
		receive(new CharterPayloads.Result(true));
		receive(start);
		receive(new BlueprintPayloads.Catalogue(List.of()));
		// escape() returns false and sends nothing while a screen is open; with no screen it
		// returns true and Cancel goes out.
		assertFalse(escape());
		GAME.method_1507(null);
		assertTrue(escape());
		assertEquals(List.of(new CharterPayloads.Cancel()), sent());
		shown("action bar: Town Hall placed", "action bar: Placement cancelled");
		// Presses made with no session are drained on that tick, so the next session starts
		// unturned and unconfirmed.
		class_304.press(77);
		class_304.press(257);
		tick(1);
		receive(start);
		look(4, -2);
		assertEquals(List.of(new CharterPayloads.Propose(placement, false)), sent());

		var anchor = new class_2338(10, 64, 10);
		var footprint = new BlueprintFootprint(3, 2, 5, new class_2338(1, 0, 0));
		// Entrance offset (0, 0, -2): the mirror makes it (0, 2) and the turn gives (-2, 0).
		assertEquals(new class_2338(8, 64, 10), footprint.entrance(anchor, class_2470.field_11463, class_2415.field_11300));
		// Corners (-1, 0, -2) and (1, 1, 2) become (-2, -1) and (2, 1) in x and z after mirror and
		// turn.
		assertEquals(new class_3341(8, 64, 9, 12, 65, 11), new TownHallPlacement(HALL, anchor, class_2470.field_11463, class_2415.field_11300).bounds(footprint));
		assertEquals(new class_2338(9, 64, 12), BlueprintFootprint.transform(anchor, 1, 0, 2, class_2470.field_11467, class_2415.field_11301));
	}

	@Test
	void sitePreviews() {
		var planks = new class_2680("oak_planks", 0x8F7748);
		var structure = new BlueprintStructure(2, 2, List.of(Optional.of(planks), Optional.empty(), Optional.of(planks), Optional.of(planks)));
		var footprint = new BlueprintFootprint(2, 1, 2, class_2338.field_10980);
		// Cell 0 of the first preview maps to (-1, 65, -1), so its wanted planks already stand
		// there.
		GAME.field_1687.blocks.put(new class_2338(-1, 65, -1), planks);
		receive(new SitePayloads.Preview(new UUID(0, 1), new TownHallPlacement(HALL, new class_2338(0, 65, 0),
				class_2470.field_11467, class_2415.field_11302), footprint, structure));
		receive(new SitePayloads.Preview(new UUID(0, 2), new TownHallPlacement(FARM, new class_2338(9, 65, 9),
				class_2470.field_11463, class_2415.field_11300), footprint, structure));
		assertEquals(6, frame().size());
		receive(new SitePayloads.Clear(new UUID(0, 2)));
		tick(10);
		assertEquals(2, frame().size());
		class_304.press(71);
		tick(1);
		assertEquals(List.of("action bar: Site previews hidden"), frame());
		class_304.press(71);
		tick(1);
		assertEquals(3, frame().size());
	}

	@Test
	void screens() {
		receive(new SettlementScreenPayloads.Overview("Oakridge", 12, List.of(FARM, HALL)));
		shown("Oakridge #ffffffff", "Population: 12 #ffffffff", "village-master:farm #ffffffff");
		receive(new BlueprintPayloads.Catalogue(List.of()));
		shown("No blueprints loaded #ffffffff");
	}

	@Test
	void quests() {
		GAME.method_1507(new class_492());
		assertEquals(List.of("[Quests]"), frame());
		var button = GAME.field_1755.buttons.getFirst();
		button.field_22767().onPress(button);
		assertEquals(List.of(new QuestPayloads.Request()), sent());
		receive(new QuestPayloads.QuestView(List.of(new QuestPayloads.Quest("Deliver wheat", 20, 20), new QuestPayloads.Quest("Build a farm", 1, 3))));
		assertEquals(List.of("Quests #ffffffff", "Deliver wheat: 20/20 #ff55ff55", "Build a farm: 1/3 #ffffffff"), frame());
	}

	@Test
	void survey() {
		receive(new BuildingPayloads.Survey(FARM, List.of()));
		shown("Built as planned #ffffffff");
		receive(new BuildingPayloads.Survey(FARM, List.of(new class_2338(1, 65, 1), new class_2338(2, 65, 1), new class_2338(2, 66, 1))));
		// Each fault is a unit box; (2, 66, 1) spans to (3, 67, 2).
		shown("lines 2.00 66.00 1.00 to 3.00 67.00 2.00 rgb 1.00 0.25 0.25", "3 blocks differ #ffffffff");
		GAME.method_1507(null);
		// Highlights outlast the closed screen until 600 ticks have passed.
		tick(600);
		assertEquals(List.of(), frame());
		// Left showing, so the disconnect check shows it gets cleared.
		receive(new BuildingPayloads.Survey(FARM, List.of(class_2338.field_10980)));
	}

	@Test
	void territoryToast() {
		receive(new TerritoryPayloads.Crossing("Oakridge", true));
		assertEquals(List.of("Entering Oakridge #ffffffff"), frame());
		tick(100);
		assertEquals(List.of(), frame());
		receive(new TerritoryPayloads.Crossing("Oakridge", true));
		// With field_1842 set the toast is not drawn; the flag is reset for later tests.
		GAME.field_1690.field_1842 = true;
		assertEquals(List.of(), frame());
		GAME.field_1690.field_1842 = false;
	}
}
