// Stand-in: Fabric API's PayloadTypeRegistry: the payload types registered for each direction
package net.fabricmc.fabric.api.networking.v1;
import net.minecraft.*;
public final class PayloadTypeRegistry<B> {
	private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>(), C2S = new PayloadTypeRegistry<>();
	public final java.util.Set<class_8710.class_9154<?>> types = new java.util.HashSet<>();
	public static PayloadTypeRegistry<class_9129> playS2C() { return S2C; }
	public static PayloadTypeRegistry<class_9129> playC2S() { return C2S; }
	/**
	 * Ignores codec and accepts duplicates; Fabric throws on a duplicate.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) { types.add(id); }
}
