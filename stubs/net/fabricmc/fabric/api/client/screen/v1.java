// Stand-in for Fabric API's screen API: its types stand here as member types of this class.
package net.fabricmc.fabric.api.client.screen;
import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class v1 {
public static final class ScreenEvents {
	public static final Event<AfterInit> AFTER_INIT = new Event<>();
	public interface AfterInit { void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight); }
}
public static final class Screens {
	public static List<class_4185> getButtons(class_437 screen) { return screen.buttons; }
}
}
