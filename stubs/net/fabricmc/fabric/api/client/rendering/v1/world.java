// Stand-in for Fabric API's world rendering: its types stand here as member types of this class.
package net.fabricmc.fabric.api.client.rendering.v1;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class world {
public record WorldRenderContext(class_4587 matrices, class_4597 consumers) {}
public static final class WorldRenderEvents {
	public static final Event<DebugRender> BEFORE_DEBUG_RENDER = new Event<>();
	public interface DebugRender { void beforeDebugRender(WorldRenderContext context); }
}
}
