package mc.mental.client.mixin;

import mc.mental.client.placement.ClientPlacement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11908;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Escape during placement is handled *before* the pause menu opens and the event is consumed, so
 * it cancels the session without also pausing the game. Scoped to the main window via the window
 * handle.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_309.class)
abstract class KeyboardHandlerMixin {
    /**
     * Runs at HEAD so Escape is intercepted before the handler's own code; ci.cancel() then skips
     * the rest of the handler for this event only.
     */
    @Inject(method = "method_1466", at = @At("HEAD"), cancellable = true)
    private void villageMaster$cancelPlacementOnEscape(long window, int action, class_11908 event, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Every check must pass. Otherwise the event continues unchanged, so Escape keeps its
        // usual effect when no placement is active or a screen is open.
        if (action == 1 // press
                && event.comp_4795() == 256 // GLFW_KEY_ESCAPE
                && client.field_1755 == null
                && ClientPlacement.isActive()
                && window == client.method_22683().method_4490()) {
            ClientPlacement.cancel(client);
            ci.cancel();
        }
    }
}
