// Stand-in: class_309 as the mixin engine leaves it, whose onKey runs KeyboardHandlerMixin's injection first
package mc.mental.client.mixin;

import net.minecraft.class_11908;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class AppliedKeyboard extends KeyboardHandlerMixin {
	/** Whether the injection cancelled the rest of onKey. */
	public boolean method_1466(long window, int action, class_11908 event) throws ReflectiveOperationException {
		var ci = new CallbackInfo("method_1466", true);
		var handler = KeyboardHandlerMixin.class.getDeclaredMethod("villageMaster$cancelPlacementOnEscape", long.class, int.class, class_11908.class, CallbackInfo.class);
		handler.setAccessible(true);
		handler.invoke(this, window, action, event, ci);
		return ci.isCancelled();
	}
}
