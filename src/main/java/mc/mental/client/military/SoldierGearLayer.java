/*
 * Draws the armour of villager render states that carry soldier gear, one armour slot at a time.
 * The constructor bakes one model per slot. Each render call looks up the slot's model and hands
 * the worn item to the shared equipment renderer. States without gear, and slots with nothing
 * drawable, are skipped.
 */
package mc.mental.client.military;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10080;
import net.minecraft.class_10186;
import net.minecraft.class_10197;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_5599;
import net.minecraft.class_5602;
import net.minecraft.class_620;
import net.minecraft.class_9334;
import net.minecraft.class_970;

/**
 * Renders the armour worn by soldier villagers through the equipment
 * renderer, with one villager armour model per armour slot taken from
 * {@link class_5602#field_61701}.
 */
@Environment(EnvType.CLIENT)
public class SoldierGearLayer extends class_3887<class_10080, class_620> {
    /**
     * Both the constructor and the render loop walk this list, so a slot added here also gets a
     * model and is drawn.
     */
    public static final List<class_1304> ARMOUR_SLOTS = List.of(
            class_1304.field_6166, class_1304.field_6172,
            class_1304.field_6174, class_1304.field_6169);

    private final class_10197 equipmentRenderer;
    /**
     * Filled for every slot in ARMOUR_SLOTS during construction, so the lookup in the render loop
     * always finds a model.
     */
    private final Map<class_1304, VillagerArmourModel> models = new EnumMap<>(class_1304.class);

    public SoldierGearLayer(class_3883<class_10080, class_620> parent, class_5599 modelSet,
                            class_10197 equipmentRenderer) {
        super(parent);
        this.equipmentRenderer = equipmentRenderer;
        for (var slot : ARMOUR_SLOTS) {
            // Each slot's model comes from the model set, using the layer that field_61701 maps
            // that slot to.
            models.put(slot, new VillagerArmourModel(
                    modelSet.method_32072(class_5602.field_61701.method_72959(slot)), slot));
        }
    }

    @Override
    public void method_4199(class_4587 poseStack, class_11659 submitNodeCollector, int packedLight,
                          class_10080 state, float yRot, float xRot) {
        // States that do not implement SoldierGear, or that report no gear, draw nothing from this
        // layer.
        if (!(state instanceof SoldierGear soldierGear) || !soldierGear.villageMaster$hasGear()) {
            return;
        }

        for (var slot : ARMOUR_SLOTS) {
            var stack = soldierGear.villageMaster$gear(slot);
            if (stack.method_7960() || !class_970.method_64081(stack, slot)) {
                continue; // nothing worn (or not a piece for this slot)
            }
            // Items without the equippable component, or whose component has no asset id, are
            // skipped. This is why the get() in the render call always has a value.
            var equippable = stack.method_58694(class_9334.field_54196);
            if (equippable == null || equippable.comp_3176().isEmpty()) {
                continue;
            }
            var equipmentLayer = slot == class_1304.field_6172
                    ? class_10186.class_10190.field_54126   // leggings use their own equipment layer
                    : class_10186.class_10190.field_54125;
            this.equipmentRenderer.method_64077(equipmentLayer, equippable.comp_3176().get(),
                    this.models.get(slot), state, stack, poseStack, submitNodeCollector, packedLight,
                    state.field_61821);
        }
    }
}
