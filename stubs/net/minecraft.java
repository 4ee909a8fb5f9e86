// Stand-in for Minecraft, in intermediary names: each of its classes stands here as a member type.
package net;
import com.google.gson.*;
import com.mojang.serialization.Codec;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import org.slf4j.LoggerFactory;

public final class minecraft {
/** What the game shows or draws, as text. */
public static final List<String> OUT = new ArrayList<>();
public static abstract class class_239 {
	public abstract class_240 method_17783();
	public enum class_240 { field_1332 }
}
public static class class_243 {
	public final double field_1352, field_1351, field_1350;
	public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
}
public static class class_304 {
	private static final List<class_304> ALL = new ArrayList<>();
	private final int code;
	private int field_1661;
	public class_304(String id, class_3675.class_307 type, int code, class_11900 category) { this.code = code; ALL.add(this); }
	public static void press(int code) { ALL.stream().filter(k -> k.code == code).forEach(k -> k.field_1661++); }
	public boolean method_1436() { return field_1661 > 0 && field_1661-- > 0; }
	public record class_11900(class_2960 id) {
		public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
	}
}
public static class class_309 {}
public static class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_315 field_1690 = new class_315();
	public final class_757 field_1773 = new class_757();
	public final class_327 field_1772 = new class_327();
	public class_638 field_1687;
	public class_746 field_1724;
	public class_437 field_1755;
	public class_239 field_1765;
	public static class_310 method_1551() { return INSTANCE; }
	/**
	 * A new class_1041 of 1 on each call; Minecraft's method returns one shared instance.
	 */
	public class_1041 method_22683() { return new class_1041(1); }
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		// Always passes 320 by 240 and does nothing with the screen it replaces; Minecraft passes
		// the scaled size and notifies the old screen.
		if (screen != null) screen.method_25423(this, 320, 240);
	}
}
public static class class_315 { public boolean field_1842; }
public static class class_327 {}
public static class class_332 {
	/**
	 * Records text and colour in OUT instead of drawing, and returns x unchanged, where Minecraft
	 * returns the x past the text.
	 */
	public int method_27535(class_327 font, class_2561 text, int x, int y, int color) { OUT.add(text + " #" + Integer.toHexString(color)); return x; }
	public void method_27534(class_327 font, class_2561 text, int x, int y, int color) { method_27535(font, text, x, y, color); }
	/**
	 * A fixed 320; in Minecraft this follows the window.
	 */
	public int method_51421() { return 320; }
}
public static class class_437 {
	public final List<class_4185> buttons = new ArrayList<>();
	protected final class_2561 field_22785;
	protected class_327 field_22793;
	protected int field_22789;
	protected class_437(class_2561 title) { field_22785 = title; }
	public void method_25423(class_310 client, int width, int height) {
		field_22789 = width;
		field_22793 = client.field_1772;
		ScreenEvents.AFTER_INIT.listeners.forEach(l -> l.afterInit(client, this, width, height));
	}
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { buttons.forEach(b -> OUT.add("[" + b.field_22754 + "]")); }
}
public static class class_492 extends class_437 { public class_492() { super(class_2561.method_43470("")); } }
public static class class_620 {}
public static class class_630 {}
public static class class_638 {
	public static final class_2680 AIR = new class_2680("minecraft:air", 0);
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public long time;
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, AIR); }
	public boolean method_8477(class_2338 pos) { return true; }
	public long method_8510() { return time; }
	public int method_31607() { return -64; }
	/**
	 * Ignores type and gives one above the highest entry in blocks at that x and z, so a block at
	 * y 70 gives 71, or -64 when there is none.
	 */
	public int method_8624(class_2902.class_2903 type, int x, int z) {
		return blocks.keySet().stream().filter(p -> p.method_10263() == x && p.method_10260() == z).mapToInt(p -> p.method_10264() + 1).max().orElse(-64);
	}
}
public static class class_746 {
	public void method_7353(class_2561 message, boolean overlay) { OUT.add("action bar: " + message); }
}
public static class class_757 {
	public final class_4184 field_18765 = new class_4184();
	public class_4184 method_19418() { return field_18765; }
}
public static class class_963 implements class_3883<class_10080, class_620> {}
public static class class_970 { public static boolean method_64081(class_1799 stack, class_1304 slot) { return false; } }
public record class_1041(long method_4490) {}
public enum class_1304 { field_6166, field_6172, field_6174, field_6169 }
/**
 * Always the shared empty stack, whatever slot; Minecraft returns what the slot holds.
 */
public static class class_1646 { public class_1799 method_6118(class_1304 slot) { return class_1799.field_8037; } }
/**
 * Every instance here is empty and has no components, unlike in Minecraft.
 */
public static class class_1799 {
	public static final class_1799 field_8037 = new class_1799();
	public boolean method_7960() { return true; }
	public <T> T method_58694(class_9331<T> type) { return null; }
}
public record class_1921(String name) {
	public static class_1921 method_49047() { return new class_1921("filled"); }
	public static class_1921 method_23594() { return new class_1921("lines"); }
	public static class_1921 method_25448(class_2960 texture) { return new class_1921("armor"); }
}
public static class class_2248 { public static final class_2361<class_2680> field_10651 = new class_2361<>(); }
public record class_2338(int method_10263, int method_10264, int method_10260) {
	public static final class_2338 field_10980 = new class_2338(0, 0, 0);
	public static final class_9139<class_9129, class_2338> field_48404 = class_9135.value();
	public static class_2338 method_49638(class_243 v) { return new class_2338((int) Math.floor(v.field_1352), (int) Math.floor(v.field_1351), (int) Math.floor(v.field_1350)); }
	public double method_10262(class_2338 o) { return Math.pow(method_10263 - o.method_10263, 2) + Math.pow(method_10264 - o.method_10264, 2) + Math.pow(method_10260 - o.method_10260, 2); }
	public class_2338 method_10084() { return new class_2338(method_10263, method_10264 + 1, method_10260); }
}
public static class class_2361<T> {}
public enum class_2415 { field_11302, field_11300, field_11301 }
public enum class_2470 {
	field_11467, field_11463, field_11464, field_11465;
	public class_2470 method_10501(class_2470 rotation) { return values()[(ordinal() + rotation.ordinal()) % 4]; }
}
public static final class class_2561 {
	private static final JsonObject LANG = JsonParser.parseReader(new InputStreamReader(
			class_2561.class.getResourceAsStream("/assets/village-master/lang/en_us.json"))).getAsJsonObject();
	private final String string;
	private class_2561(String string) { this.string = string; }
	public static class_2561 method_43470(String text) { return new class_2561(text); }
	public static class_2561 method_54154(class_2960 id) { return new class_2561(id.toString()); }
	public static class_2561 method_43471(String key) { return method_43469(key); }
	/**
	 * Formats at once with String.format from the mod's en_us file; Minecraft resolves the key
	 * lazily from the loaded language with its own format rules.
	 */
	public static class_2561 method_43469(String key, Object... args) { return new class_2561(String.format(LANG.has(key) ? LANG.get(key).getAsString() : key, args)); }
	@Override public String toString() { return string; }
}
public record class_2680(String block, int colour) {
	/**
	 * Returns this, ignoring mirror; in Minecraft the state can change.
	 */
	public class_2680 method_26185(class_2415 mirror) { return this; }
	/**
	 * Returns this, ignoring rotation; in Minecraft the state can change.
	 */
	public class_2680 method_26186(class_2470 rotation) { return this; }
	public class_3620 method_26205(class_638 world, class_2338 pos) { return new class_3620(colour); }
}
public static class class_2902 { public enum class_2903 { field_13197 } }
public record class_2960(String namespace, String path) {
	public static final Codec<class_2960> field_25139 = json -> method_60654(json.getAsString());
	public static final class_9139<class_9129, class_2960> field_48267 = class_9135.value();
	public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }
	/**
	 * Checks no characters and keeps only the first two colon-separated parts, so a:b:c gives a:b;
	 * Minecraft throws for such an id.
	 */
	public static class_2960 method_60654(String id) { return id.contains(":") ? new class_2960(id.split(":")[0], id.split(":")[1]) : new class_2960("minecraft", id); }
	@Override public String toString() { return namespace + ":" + path; }
}
public enum class_3264 { field_14190 }
public record class_3300(List<Path> packs) {}
public record class_3341(int method_35415, int method_35416, int method_35417, int method_35418, int method_35419, int method_35420) {
	public static class_3341 method_34390(class_2338 a, class_2338 b) {
		return new class_3341(Math.min(a.method_10263(), b.method_10263()), Math.min(a.method_10264(), b.method_10264()), Math.min(a.method_10260(), b.method_10260()),
				Math.max(a.method_10263(), b.method_10263()), Math.max(a.method_10264(), b.method_10264()), Math.max(a.method_10260(), b.method_10260()));
	}
}
public static class class_3620 {
	public final int field_16011;
	public class_3620(int color) { field_16011 = color; }
}
public static class class_3675 { public enum class_307 { field_1668 } }
public interface class_3695 {}
public static class class_3879 {
	public class_3879(class_630 root, Function<class_2960, class_1921> layers) {}
}
public interface class_3883<S, M> {}
public static class class_3887<S, M> {
	protected class_3887(class_3883<S, M> context) {}
	public void method_4199(class_4587 poses, class_11659 queue, int light, S state, float yaw, float pitch) {}
}
public static class class_3965 extends class_239 {
	private final class_2338 pos;
	public class_3965(class_2338 pos) { this.pos = pos; }
	@Override public class_240 method_17783() { return class_240.field_1332; }
	public class_2338 method_17777() { return pos; }
}
public static class class_4004<S, M> extends class_3887<S, M> {
	public class_4004(class_3883<S, M> context) { super(context); }
}
public static class class_4184 {
	public class_243 field_18712;
	public class_243 method_19326() { return field_18712; }
}
public record class_4185(class_2561 field_22754, class_4185.class_4241 field_22767) {
	public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }
	public interface class_4241 { void onPress(class_4185 button); }
	public record class_7840(class_4185 method_46431) { public class_7840 method_46434(int x, int y, int width, int height) { return this; } }
}
public static abstract class class_4309<T> {
	private final Codec<T> codec;
	private final class_7654 finder;
	protected class_4309(Codec<T> codec, class_7654 finder) { this.codec = codec; this.finder = finder; }
	protected abstract void method_18788(Map<class_2960, T> prepared, class_3300 manager, class_3695 profiler);
	public void reload(class_3300 manager) throws IOException {
		Map<class_2960, T> prepared = new HashMap<>();
		for (var file : finder.method_45113(manager).entrySet()) {
			try (var reader = Files.newBufferedReader(file.getValue())) {
				prepared.put(file.getKey(), codec.parse(JsonParser.parseReader(reader)));
			} catch (RuntimeException e) {
				LoggerFactory.getLogger("JsonDataLoader").error("Couldn't parse data file '{}' from '{}': {}", file.getKey(), file.getValue(), e.toString());
			}
		}
		// Passes a null profiler and applies on the calling thread at once; Minecraft prepares and
		// applies in separate stages.
		method_18788(prepared, manager, null);
	}
}
public static class class_4587 {
	/**
	 * These three do nothing here, so poses never change; in Minecraft they alter the stack.
	 */
	public void method_22903() {}
	public void method_22909() {}
	public void method_22904(double x, double y, double z) {}
	/**
	 * Returns null; Minecraft's method never does.
	 */
	public class_4665 method_23760() { return null; }
	public static class class_4665 {}
}
public static class class_4588 {
	public final String layer;
	public int vertices;
	class_4588(String layer) { this.layer = layer; }
	/**
	 * Only counts the call; Minecraft writes the vertex.
	 */
	public class_4588 method_56824(class_4587.class_4665 pose, float x, float y, float z) { vertices++; return this; }
	public class_4588 method_22915(float red, float green, float blue, float alpha) { return this; }
	public class_4588 method_60831(class_4587.class_4665 pose, float x, float y, float z) { return this; }
}
public static class class_4597 {
	public final Map<class_1921, class_4588> buffers = new LinkedHashMap<>();
	public class_4588 method_73477(class_1921 layer) { return buffers.computeIfAbsent(layer, l -> new class_4588(l.name())); }
}
public static class class_4844 { public static final class_9139<class_9129, UUID> field_48453 = class_9135.value(); }
public static class class_5599 { public class_630 method_32072(class_5601 layer) { return new class_630(); } }
public static class class_5601 {}
public static class class_5602 {
	public static final class_5602 field_61701 = new class_5602();
	public class_5601 method_72959(class_1304 slot) { return new class_5601(); }
}
public interface class_5617 { record class_5618(class_5599 method_32170, class_10197 method_64072) {} }
public record class_7654(String directory) {
	public static class_7654 method_45114(String directory) { return new class_7654(directory); }
	public Map<class_2960, Path> method_45113(class_3300 manager) throws IOException {
		Map<class_2960, Path> found = new HashMap<>();
		for (Path pack : manager.packs()) {
			Path data = pack.resolve("data");
			try (var files = Files.walk(data)) {
				for (Path file : files.filter(f -> f.toString().endsWith(".json")).toList()) {
					Path id = data.relativize(file);
					String path = id.subpath(1, id.getNameCount()).toString().replace('\\', '/');
					if (path.startsWith(directory + "/")) {
						found.put(new class_2960(id.getName(0).toString(), path.substring(directory.length() + 1, path.length() - 5)), file);
					}
				}
			} catch (NoSuchFileException noData) {}
		}
		return found;
	}
}
public interface class_8710 {
	class_9154<? extends class_8710> method_56479();
	record class_9154<T extends class_8710>(class_2960 id) {}
}
public static class class_9129 {}
public static final class class_9135 {
	static final class_9139 PLAIN = new class_9139() {};
	public static final class_9139<class_9129, Boolean> field_48547 = value();
	public static final class_9139<class_9129, Integer> field_48550 = value();
	public static final class_9139<class_9129, String> field_48554 = value();
	/** Payloads cross the stand-in network as the same object. */
	static <B, V> class_9139<B, V> value() { return PLAIN; }
	public static <T> class_9139<class_9129, T> method_56371(class_2361<T> ids) { return value(); }
	public static <T> class_9139<class_9129, T> method_56375(IntFunction<T> byIndex, ToIntFunction<T> index) { return value(); }
	public static <V> class_9139<class_9129, Optional<V>> method_56382(class_9139<class_9129, V> codec) { return value(); }
	public static <V> class_9139.class_9140<class_9129, V, List<V>> method_56363() { return null; }
}
public interface class_9139<B, V> {
	static <B, V> class_9139<B, V> method_56431(V value) { return class_9135.value(); }
	default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) { return class_9135.value(); }
	default <O> class_9139<B, O> method_56433(class_9140<B, V, O> result) { return class_9135.value(); }
	static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<B, T1> c1, Function<C, T1> f1, class_9139<B, T2> c2, Function<C, T2> f2, BiFunction<T1, T2, C> to) { return class_9135.value(); }
	static <B, C, T1, T2, T3> class_9139<B, C> method_56436(class_9139<B, T1> c1, Function<C, T1> f1, class_9139<B, T2> c2, Function<C, T2> f2, class_9139<B, T3> c3, Function<C, T3> f3, F3<T1, T2, T3, C> to) { return class_9135.value(); }
	static <B, C, T1, T2, T3, T4> class_9139<B, C> method_56905(class_9139<B, T1> c1, Function<C, T1> f1, class_9139<B, T2> c2, Function<C, T2> f2, class_9139<B, T3> c3, Function<C, T3> f3, class_9139<B, T4> c4, Function<C, T4> f4, F4<T1, T2, T3, T4, C> to) { return class_9135.value(); }
	interface class_9140<B, S, T> { class_9139<B, T> apply(class_9139<B, S> codec); }
	interface F3<A, B, C, R> { R apply(A a, B b, C c); }
	interface F4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }
}
public static class class_9331<T> {}
public static class class_9334 { public static final class_9331<class_10192> field_54196 = new class_9331<>(); }
public interface class_9779 {}
public static final class class_9974 {
	public static void method_62300(class_4587 poses, class_4588 buffer, double x0, double y0, double z0, double x1, double y1, double z1, float r, float g, float b, float a) {
		OUT.add(buffer.layer + String.format(" %.2f %.2f %.2f to %.2f %.2f %.2f rgb %.2f %.2f %.2f", x0, y0, z0, x1, y1, z1, r, g, b));
	}
	public static void method_62292(class_4587.class_4665 pose, class_4588 buffer, double x0, double y0, double z0, double x1, double y1, double z1, float r, float g, float b, float a) {
		method_62300(null, buffer, x0, y0, z0, x1, y1, z1, r, g, b, a);
	}
}
public static class class_10080 { public int field_61821; }
public static class class_10186 { public enum class_10190 { field_54125, field_54126 } }
public record class_10192(Optional<class_2960> comp_3176) {}
public static class class_10197 {
	public <S> void method_64077(class_10186.class_10190 layer, class_2960 asset, class_3879 model, S state, class_1799 stack, class_4587 poses, class_11659 queue, int light, int outline) {}
}
public interface class_11659 {}
public record class_11908(int comp_4795) {}
}
