package mc.mental.blueprint;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import mc.mental.VillageMaster;
import mc.mental.debug.ModLog;

import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_3695;
import net.minecraft.class_4309;
import net.minecraft.class_7654;

/**
 * Loads the settlement blueprint catalogue from
 * {@code data/<namespace>/settlement_blueprints/*.json}.
 *
 * <p>Each loaded definition has its unbuildable materials left out before it
 * is stored. A missing {@link #TOWN_HALL_ID} blueprint is logged as an error,
 * since Town Hall Charters cannot be used without it.</p>
 */
public final class BlueprintManager extends class_4309<BlueprintDefinition> {
    public static final String DIRECTORY = "settlement_blueprints";
    public static final class_2960 TOWN_HALL_ID = VillageMaster.id("town_hall");

    /**
     * Always replaced as a whole, never changed in place. Volatile, so reader threads see either
     * the old or the new complete map.
     */
    private static volatile Map<class_2960, BlueprintDefinition> blueprints = Map.of();

    private BlueprintManager() {
        super(BlueprintDefinition.CODEC, class_7654.method_45114(DIRECTORY));
    }

    /** Registers with the datapack resource loader. */
    public static void register() {
        ResourceLoader.get(class_3264.field_14190).registerReloader(
                VillageMaster.id(DIRECTORY), new BlueprintManager());
    }

    @Override
    protected void method_18788(Map<class_2960, BlueprintDefinition> loaded, class_3300 manager, class_3695 profiler) {
        Map<class_2960, BlueprintDefinition> usable = new HashMap<>(loaded.size());
        loaded.forEach((id, definition) -> {
            BlueprintDefinition sanitized = definition.withoutUnbuildable();
            // This compares references, so the log line appears only when a different instance
            // comes back, whatever its contents.
            if (sanitized != definition) {
                ModLog.CONSTRUCTION.info("Blueprint {}: left out blocks that cannot be obtained in survival ({} -> {} material(s))",
                        id, definition.materials().size(), sanitized.materials().size());
            }
            usable.put(id, sanitized);
        });
        // Built in a local map and then published as one immutable copy, so no reader ever sees a
        // half-filled catalogue.
        blueprints = Map.copyOf(usable);
        ModLog.CONSTRUCTION.info("Loaded {} settlement blueprint(s)", blueprints.size());
        // This is checked after publishing, so every other blueprint stays usable when the Town
        // Hall is absent.
        if (!blueprints.containsKey(TOWN_HALL_ID)) {
            ModLog.CONSTRUCTION.error("Town Hall blueprint {} is missing or invalid; Town Hall Charters cannot be used",
                    TOWN_HALL_ID);
        }
    }

    /** Every loaded blueprint id, in a stable order. */
    public static List<class_2960> ids() {
        // Hash map key order is not stable, so ids are sorted by their string form.
        return blueprints.keySet().stream()
                .sorted(Comparator.comparing(class_2960::toString))
                .toList();
    }

    public static Optional<BlueprintDefinition> get(class_2960 id) {
        // An unknown id gives an empty Optional, never null.
        return Optional.ofNullable(blueprints.get(id));
    }

    /** Drops the catalogue. */
    public static void clear() {
        blueprints = Map.of();
    }
}
