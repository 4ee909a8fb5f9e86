package mc.mental.client.site;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import mc.mental.blueprint.BlueprintFootprint;
import mc.mental.blueprint.BlueprintManager;
import mc.mental.blueprint.BlueprintStructure;
import mc.mental.network.SitePayloads;
import mc.mental.placement.TownHallPlacement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3341;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_9974;

/**
 * Renders the approved site placements as translucent ghost blocks wherever the loaded world
 * differs from the blueprint, with a bounding frame per site.
 *
 * <p>Target positions are computed with {@link BlueprintFootprint#transform}, and each site is
 * re-scanned every {@link #RESCAN_INTERVAL} ticks or when the viewer moves.
 */
@Environment(EnvType.CLIENT)
public final class SitePreviews {
    /** Upper bound on ghosts collected per site. */
    private static final int MAX_GHOSTS = 4096;
    private static final double RENDER_DISTANCE = 64.0;
    /** Ticks between re-scans while the viewer stays put. */
    private static final int RESCAN_INTERVAL = 10;
    private static final float ALPHA = 0.45f;

    @Environment(EnvType.CLIENT)
    private record Ghost(class_2338 pos, int colour) {}

    @Environment(EnvType.CLIENT)
    private static final class Site {
        private final TownHallPlacement placement;
        private final BlueprintFootprint footprint;
        private final BlueprintStructure structure;
        private List<Ghost> ghosts = List.of();
        private long scannedAt = -RESCAN_INTERVAL;
        private class_2338 scannedFrom = class_2338.field_10980;

        Site(SitePayloads.Preview payload) {
            this.placement = payload.placement();
            this.footprint = payload.footprint();
            this.structure = payload.structure();
        }

        /**
         * Cells are offset by half the footprint, rounded down: sizeX 7 maps cells 0..6 to -3..3,
         * while sizeX 6 maps them to -3..2.
         */
        class_2338 worldPos(int cell) {
            int[] c = structure.coordinates(cell);
            return BlueprintFootprint.transform(placement.anchor(),
                    c[0] - footprint.sizeX() / 2, c[1], c[2] - footprint.sizeZ() / 2,
                    placement.rotation(), placement.mirror());
        }

        Optional<class_2680> worldState(int cell) {
            // Mirror is applied before rotation; swapping them gives different states for
            // asymmetric blocks.
            return structure.stateAt(cell).map(s -> s.method_26185(placement.mirror()).method_26186(placement.rotation()));
        }

        /**
         * Town hall sites reserve their anchor cell, so no ghost is offered there.
         */
        boolean reservesAnchor() {
            return placement.blueprint().equals(BlueprintManager.TOWN_HALL_ID);
        }

        /**
         * Collects the loaded, in-range cells whose current state differs from the blueprint.
         * Skipped if the last scan is recent and the viewer has barely moved.
         */
        void refresh(class_638 level, class_2338 viewer, long tick) {
            // Skips only when both hold: fewer than RESCAN_INTERVAL ticks have passed and
            // the squared distance to the viewer is under 16.
            if (tick - scannedAt < RESCAN_INTERVAL && scannedFrom.method_10262(viewer) < 16) {
                return;
            }
            scannedAt = tick;
            scannedFrom = viewer;
            List<Ghost> found = new ArrayList<>();
            // The cap ends the scan early, so cells after the 4096th ghost are not examined at
            // all.
            for (int cell = 0; cell < structure.cellCount() && found.size() < MAX_GHOSTS; cell++) {
                Optional<class_2680> desired = worldState(cell);
                if (desired.isEmpty()) {
                    continue;
                }
                class_2338 pos = worldPos(cell);
                if (reservesAnchor() && pos.equals(placement.anchor())) {
                    continue;
                }
                // Only loaded, in-range cells are read. Range is a cube of 64 blocks
                // on each axis.
                if (!withinRange(pos, viewer) || !level.method_8477(pos)) {
                    continue;
                }
                class_2680 current = level.method_8320(pos);
                if (current.equals(desired.get())) {
                    continue;
                }
                // Packs the colour as 0xRRGGBB; render unpacks bits 16-23, 8-15 and 0-7. For
                // example, 0xFF8000 gives r 1.0, g about 0.5 and b 0.
                found.add(new Ghost(pos, desired.get().method_26205(level, pos).field_16011));
            }
            // Replaced wholesale with an unmodifiable list, never edited in place.
            ghosts = List.copyOf(found);
        }
    }

    private static boolean withinRange(class_2338 pos, class_2338 viewer) {
        return Math.abs(pos.method_10263() - viewer.method_10263()) <= RENDER_DISTANCE
                && Math.abs(pos.method_10264() - viewer.method_10264()) <= RENDER_DISTANCE
                && Math.abs(pos.method_10260() - viewer.method_10260()) <= RENDER_DISTANCE;
    }

    /**
     * Keyed by settlement, one site each. Insertion order sets draw order, and re-putting an
     * existing key keeps its original position.
     */
    private static final Map<UUID, Site> sites = new LinkedHashMap<>();
    private static boolean visible = true;

    private SitePreviews() {}

    public static void onPreview(class_310 client, SitePayloads.Preview payload) {
        // Replaces any earlier site for the settlement, discarding its ghosts and scan state.
        sites.put(payload.settlement(), new Site(payload));
    }

    public static void onClear(class_310 client, SitePayloads.Clear payload) {
        sites.remove(payload.settlement());
    }

    public static void clearAll() {
        sites.clear();
    }

    public static boolean toggle() {
        visible = !visible;
        return visible;
    }

    public static boolean visible() {
        return visible;
    }

    public static int siteCount() {
        return sites.size();
    }

    public static int ghostCount() {
        return sites.values().stream().mapToInt(s -> s.ghosts.size()).sum();
    }

    public static void render(WorldRenderContext context) {
        class_310 client = class_310.method_1551();
        class_638 level = client.field_1687;
        // Returns before any scan when hidden, when there are no sites, when there is no level, or
        // when the HUD is hidden.
        if (!visible || sites.isEmpty() || level == null || client.field_1690.field_1842) {
            return;
        }
        class_243 camera = client.field_1773.method_19418().method_19326();
        class_2338 viewer = class_2338.method_49638(camera);
        // All sites are refreshed before drawing, so fill and frames use the same ghost lists.
        for (Site site : sites.values()) {
            site.refresh(level, viewer, level.method_8510());
        }

        class_4587 poses = context.matrices();
        class_4597 consumers = context.consumers();
        poses.method_22903();
        poses.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);

        class_4588 fill = consumers.method_73477(class_1921.method_49047());
        for (Site site : sites.values()) {
            for (Ghost ghost : site.ghosts) {
                float r = ((ghost.colour() >> 16) & 0xFF) / 255f;
                float g = ((ghost.colour() >> 8) & 0xFF) / 255f;
                float b = (ghost.colour() & 0xFF) / 255f;
                class_2338 pos = ghost.pos();
                // Inset a little so neighbouring ghosts never fight over a face.
                class_9974.method_62300(poses, fill,
                        pos.method_10263() + 0.06, pos.method_10264() + 0.06, pos.method_10260() + 0.06,
                        pos.method_10263() + 0.94, pos.method_10264() + 0.94, pos.method_10260() + 0.94,
                        r, g, b, ALPHA);
            }
        }

        // One bounding frame per site that has ghosts.
        class_4588 lines = consumers.method_73477(class_1921.method_23594());
        for (Site site : sites.values()) {
            // A site whose loaded cells all match gets no frame.
            if (site.ghosts.isEmpty()) {
                continue;
            }
            class_3341 box = site.placement.bounds(site.footprint);
            class_9974.method_62292(poses.method_23760(), lines,
                    box.method_35415(), box.method_35416(), box.method_35417(),
                    box.method_35418() + 1, box.method_35419() + 1, box.method_35420() + 1,
                    0.55f, 0.76f, 1f, 0.55f);
        }

        poses.method_22909();
    }
}
