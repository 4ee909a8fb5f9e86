// Example host: plays the game's part (loader, datapack reload, server payloads, ticks, rendering, keys) and prints what the game shows.
package host;

import static net.minecraft.OUT;

import java.nio.file.Path;
import java.util.*;
import com.google.gson.*;
import mc.mental.blueprint.BlueprintManager;
import mc.mental.client.mixin.AppliedKeyboard;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.world.*;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class GameHost {
	public static final class_310 GAME = class_310.method_1551();

	public static void main(String[] args) throws Exception {
		start();
		reload(args.length > 0 ? Path.of(args[0]) : null);
		frame().forEach(System.out::println);
	}

	public static void start() throws Exception {
		var mod = json("/fabric.mod.json");
		// Reads only the first listed mixin config; Fabric Loader reads every one listed.
		var mixins = json("/" + mod.getAsJsonArray("mixins").get(0).getAsString());
		// Mixin classes are only loaded here, never applied to their targets as the mixin engine
		// does at load time.
		for (var name : mixins.getAsJsonArray("client")) Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
		var entrypoints = mod.getAsJsonObject("entrypoints");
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
		GAME.field_1773.field_18765.field_18712 = new class_243(0, 2, 0);
	}

	static JsonObject json(String resource) throws Exception {
		return JsonParser.parseString(new String(GameHost.class.getResourceAsStream(resource).readAllBytes())).getAsJsonObject();
	}

	public static void reload(Path datapack) throws Exception {
		List<Path> packs = new ArrayList<>(List.of(Path.of(GameHost.class.getResource("/fabric.mod.json").toURI()).getParent()));
		if (datapack != null) packs.add(datapack);
		for (var reloader : ResourceLoader.get(class_3264.field_14190).reloaders) reloader.reload(new class_3300(packs));
		OUT.add("blueprints " + BlueprintManager.ids());
	}

	public static List<String> frame() {
		var context = new WorldRenderContext(new class_4587(), new class_4597());
		WorldRenderEvents.BEFORE_DEBUG_RENDER.listeners.forEach(l -> l.beforeDebugRender(context));
		context.consumers().buffers.values().stream().filter(b -> b.vertices > 0).forEach(b -> OUT.add(b.vertices / 2 + " line segments"));
		HudElementRegistry.ELEMENTS.forEach(element -> element.getValue().render(new class_332(), null));
		if (GAME.field_1755 != null) GAME.field_1755.method_25394(new class_332(), 0, 0, 0);
		var shown = List.copyOf(OUT);
		OUT.clear();
		return shown;
	}

	public static void look(int x, int z) {
		GAME.field_1765 = new class_3965(new class_2338(x, 64, z));
		tick(1);
	}

	public static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			ClientTickEvents.START_CLIENT_TICK.listeners.forEach(l -> l.onStartTick(GAME));
			GAME.field_1687.time++;
			ClientTickEvents.END_CLIENT_TICK.listeners.forEach(l -> l.onEndTick(GAME));
		}
	}

	public static boolean escape() throws Exception {
		var ci = new CallbackInfo("method_1466", true);
		var handler = AppliedKeyboard.class.getSuperclass().getDeclaredMethods()[0];
		handler.setAccessible(true);
		handler.invoke(new AppliedKeyboard(), GAME.method_22683().method_4490(), 1, new class_11908(256), ci);
		return ci.isCancelled();
	}
}
