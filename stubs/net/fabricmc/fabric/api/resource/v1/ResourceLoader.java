// Stand-in: Fabric API's ResourceLoader: the reloaders of the server's data, the one resource type the mod loads
package net.fabricmc.fabric.api.resource.v1;
import java.util.*;
import net.minecraft.*;
public final class ResourceLoader {
	private static final ResourceLoader SERVER_DATA = new ResourceLoader();
	public final List<class_4309<?>> reloaders = new ArrayList<>();
	public static ResourceLoader get(class_3264 type) { return SERVER_DATA; }
	public void registerReloader(class_2960 id, class_4309<?> reloader) { reloaders.add(reloader); }
}
