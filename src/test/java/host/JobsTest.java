package host;

import static host.GameHost.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import mc.mental.blueprint.*;
import mc.mental.placement.TownHallPlacement;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Each job through the mod's own code as the example host plays it, and the rules they rest on. */
class JobsTest {
	@BeforeAll
	static void play() throws Exception {
		start();
		GameHost.play();
	}

	static void shown(String step, String... lines) {
		assertEquals(List.of(lines), SHOWN.get(step).stream().filter(List.of(lines)::contains).toList(), step);
	}

	@Test
	void blueprintCatalogue(@TempDir Path pack) throws Exception {
		shown("start", "main entrypoint mc.mental.VillageMaster", "client entrypoint mc.mental.client.VillageMasterClient");
		Path dir = Files.createDirectories(pack.resolve("data/village-master/settlement_blueprints"));
		Files.writeString(dir.resolve("farm.json"), "{\"materials\": {\"minecraft:bedrock\": 1, \"minecraft:hay_block\": 9}}");
		reload(pack);
		assertEquals(Map.of(new class_2960("minecraft", "hay_block"), 9), BlueprintManager.get(FARM).get().materials());
		Files.writeString(dir.resolve("town_hall.json"), "{\"materials\": []}");
		reload(pack);
		assertEquals(List.of(FARM), BlueprintManager.ids());
		var definition = new BlueprintDefinition(Map.of(HALL, 4));
		assertSame(definition, definition.withoutUnbuildable());
	}

	@Test
	void townHallPlacement() {
		shown("placement judged", "lines 4.25 65.00 -3.75 to 4.75 67.00 -3.25 rgb 1.00 1.00 1.00", "272 line segments", "Ready to place #ff3ff259");
		shown("stale report", "Waiting #ffbfbfbf");
		assertTrue(SHOWN.get("R and Enter").getLast().endsWith("rotation=field_11463, mirror=field_11302], confirm=true]"));
		shown("Escape over a screen", "action bar: Town Hall placed", "Escape consumed: false");
		shown("Escape", "action bar: Placement cancelled", "Escape consumed: true", "sent Cancel[]");
		var anchor = new class_2338(10, 64, 10);
		var placement = new TownHallPlacement(HALL, anchor, class_2470.field_11463, class_2415.field_11300);
		var footprint = new BlueprintFootprint(3, 2, 5, new class_2338(1, 0, 0));
		assertEquals(new class_2338(8, 64, 10), footprint.entrance(anchor, placement.rotation(), placement.mirror()));
		assertEquals(new class_3341(8, 64, 9, 12, 65, 11), placement.bounds(footprint));
		assertEquals(new class_2338(9, 64, 12), BlueprintFootprint.transform(anchor, 1, 0, 2, class_2470.field_11467, class_2415.field_11301));
	}

	@Test
	void sitePreviews() {
		assertEquals(List.of(6, 2, 1, 3), List.of("two sites", "one site cleared", "G", "G again").stream().map(s -> SHOWN.get(s).size()).toList());
	}

	@Test
	void screens() {
		shown("screen 0", "Oakridge #ffffffff", "Population: 12 #ffffffff", "village-master:farm #ffffffff");
		shown("screen 1", "No buildings #ffffffff");
		shown("screen 3", "No blueprints loaded #ffffffff");
	}

	@Test
	void quests() {
		shown("screen 4", "Deliver wheat: 20/20 #ff55ff55", "Build a farm: 1/3 #ffffffff");
		assertEquals(List.of("Quests #ffffffff", "No quests #ffffffff"), SHOWN.get("screen 5"));
	}

	@Test
	void survey() {
		shown("survey", "lines 2.00 66.00 1.00 to 3.00 67.00 2.00 rgb 1.00 0.25 0.25", "3 blocks differ #ffffffff");
		shown("survey without faults", "Built as planned #ffffffff");
		assertEquals(List.of(), SHOWN.get("600 ticks later"));
	}

	@Test
	void territoryToast() {
		assertEquals(List.of("[Entering Oakridge #ffffffff]", "[]", "[Leaving Newtown #ffffffff]", "[]"), List.of("entering",
				"leaving, HUD hidden", "leaving", "100 ticks later").stream().map(s -> SHOWN.get(s).toString()).toList());
	}

	@Test
	void disconnect() {
		assertEquals(List.of(), SHOWN.get("disconnect"));
	}
}
