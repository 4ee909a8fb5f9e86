// Stand-in: Fabric API's LivingEntityFeatureRendererRegistrationCallback
package net.fabricmc.fabric.api.client.rendering.v1;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;
public interface LivingEntityFeatureRendererRegistrationCallback {
	Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>();
	/**
	 * Fabric API passes an EntityType here, not Object.
	 */
	void registerRenderers(Object entityType, class_3883<?, ?> entityRenderer, RegistrationHelper helper, class_5617.class_5618 context);
	interface RegistrationHelper { void register(class_3887<?, ?> layer); }
}
