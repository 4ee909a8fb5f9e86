// Stand-in for Fabric API's client networking: its types stand here as member types of this class.
package net.fabricmc.fabric.api.client.networking;
import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.*;

public final class v1 {
public static final class ClientPlayConnectionEvents {
	public static final Event<Disconnect> DISCONNECT = new Event<>();
	public interface Disconnect { void onPlayDisconnect(Object handler, class_310 client); }
}
public static final class ClientPlayNetworking {
	private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static final List<class_8710> SENT = new ArrayList<>();
	/**
	 * A duplicate type replaces the earlier handler; Fabric keeps the first and returns false.
	 */
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) { RECEIVERS.put(type, handler); }
	/**
	 * Only appends to SENT; nothing reaches a server.
	 */
	public static void send(class_8710 payload) { SENT.add(registered(PayloadTypeRegistry.playC2S(), payload)); }
	public static <T extends class_8710> void receive(T payload) {
		((PlayPayloadHandler<T>) RECEIVERS.get(registered(PayloadTypeRegistry.playS2C(), payload).method_56479())).receive(payload, new Context(class_310.method_1551()));
	}
	private static <T extends class_8710> T registered(PayloadTypeRegistry<class_9129> registry, T payload) {
		if (!registry.types.contains(payload.method_56479())) throw new IllegalArgumentException("Unregistered payload type " + payload.method_56479());
		return payload;
	}
	public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
	public record Context(class_310 client) {}
}
}
