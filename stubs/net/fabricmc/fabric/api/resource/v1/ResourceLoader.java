// Stand-in: Fabric API's ResourceLoader: the reloaders of each resource type
package net.fabricmc.fabric.api.resource.v1;
import java.util.*;
import net.minecraft.*;
public final class ResourceLoader {
	private static final Map<class_3264, ResourceLoader> LOADERS = new EnumMap<>(class_3264.class);
	public final List<class_4309<?>> reloaders = new ArrayList<>();
	public static ResourceLoader get(class_3264 type) { return LOADERS.computeIfAbsent(type, t -> new ResourceLoader()); }
	public void registerReloader(class_2960 id, class_4309<?> reloader) { reloaders.add(reloader); }
}
