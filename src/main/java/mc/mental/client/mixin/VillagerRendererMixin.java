/*
 * Copies each armour slot's stack from the villager into its render state after method_62354 has
 * filled the state, so SoldierGear readers see current gear.
 */
package mc.mental.client.mixin;

import mc.mental.client.military.SoldierGear;
import mc.mental.client.military.SoldierGearLayer;

import net.minecraft.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Render states are reused, so empty slots are copied too. */
@Mixin(class_963.class)
abstract class VillagerRendererMixin {
	@Inject(method = "method_62354(Lnet/minecraft/class_1646;Lnet/minecraft/class_10080;F)V", at = @At("TAIL"))
	private void villageMaster$copyGear(class_1646 villager, class_10080 state, float tickDelta, CallbackInfo ci) {
		// An empty slot reaches setGear as an empty stack and is removed, so gear from a villager
		// this state showed earlier does not linger.
		for (var slot : SoldierGearLayer.ARMOUR_SLOTS) {
			((SoldierGear) state).villageMaster$setGear(slot, villager.method_6118(slot));
		}
	}
}
