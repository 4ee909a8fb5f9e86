// Stand-in for DataFixerUpper's serialization, decoding Gson's JSON: its types stand here as member types of this class.
package com.mojang;
import com.google.gson.*;
import java.util.function.Function;

public final class serialization {
public interface Codec<A> {
	Codec<Integer> INT = JsonElement::getAsInt;
	A parse(JsonElement json);
	static <K, V> Codec<java.util.Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
		return json -> {
			java.util.Map<K, V> map = new java.util.LinkedHashMap<>();
			json.getAsJsonObject().entrySet().forEach(e -> map.put(keys.parse(new JsonPrimitive(e.getKey())), values.parse(e.getValue())));
			return map;
		};
	}
	/**
	 * A missing key throws; DFU gives an error result.
	 */
	default MapCodec<A> fieldOf(String name) { return object -> parse(java.util.Objects.requireNonNull(object.get(name), "No key " + name)); }
}
public interface MapCodec<A> {
	A decode(com.google.gson.JsonObject object);
	/**
	 * Ignores from, which DFU uses for encoding.
	 */
	default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) { return object -> to.apply(decode(object)); }
	default Codec<A> codec() { return json -> decode(json.getAsJsonObject()); }
}
}
