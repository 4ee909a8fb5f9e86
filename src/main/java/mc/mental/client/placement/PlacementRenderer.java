package mc.mental.client.placement;

import mc.mental.placement.PlacementReport;
import mc.mental.placement.TownHallPlacement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_3341;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_9974;

import org.jetbrains.annotations.Nullable;

/**
 * Draws the active placement: the ghost blueprint's bounding box (tinted green/yellow/red by
 * viability), its entrance marker, and an outline of the territory ring around the anchor,
 * following the ground.
 *
 * <p>Colours follow the bounding box: green viable, yellow valid-but-unprepared, red invalid,
 * grey neutral.
 */
@Environment(EnvType.CLIENT)
public final class PlacementRenderer {
    /**
     * 256 segments with a post every 16 gives 16 posts around the ring, one per 22.5 degrees.
     */
    private static final int RING_SEGMENTS = 256;
    private static final int RING_POST_EVERY = 16;
    private static final int RING_POST_HEIGHT = 3;
    private static final int RING_REFRESH_TICKS = 20;
    private static final float FILL_ALPHA = 0.22f;

    /**
     * Per-segment ground heights for the territory ring, cached because resolving them means a
     * heightmap lookup per point. Recomputed every {@link #RING_REFRESH_TICKS} ticks or after
     * {@link #invalidateRing()}.
     */
    private static @Nullable double[] ringHeights;
    private static long ringComputedAt = Long.MIN_VALUE;

    private PlacementRenderer() {}

    /** Drop the cached ring so the next frame resolves fresh ground heights. */
    static void invalidateRing() {
        // A null cache fails the check in renderRing, so the next frame recomputes regardless of
        // the tick.
        ringHeights = null;
    }

    /**
     * Does nothing without a session, a level or a placement. The pose push and pop must stay
     * paired.
     */
    public static void render(WorldRenderContext context) {
        PlacementSession session = ClientPlacement.session();
        class_310 mc = class_310.method_1551();
        if (session == null || mc.field_1687 == null) {
            return;
        }
        TownHallPlacement placement = session.placement();
        if (placement == null) {
            return;
        }
        float[] color = colorFor(session.displayedStatus());
        class_3341 bounds = placement.bounds(session.footprint);
        class_2338 entrance = session.footprint.entrance(placement.anchor(), placement.rotation(), placement.mirror());
        class_243 camera = mc.field_1773.method_19418().method_19326();

        class_4587 poses = context.matrices();
        class_4597 consumers = context.consumers();
        poses.method_22903();
        // Shifting by the negative camera position lets every draw below use plain world
        // coordinates.
        poses.method_22904(-camera.field_1352, -camera.field_1351, -camera.field_1350);

        class_4588 fill = consumers.method_73477(class_1921.method_49047());
        // The +1 on the far corner makes the box cover the last block whole: a box from 0 to 4 is
        // drawn from 0 to 5, five blocks wide.
        class_9974.method_62300(poses, fill,
                bounds.method_35415(), bounds.method_35416(), bounds.method_35417(),
                bounds.method_35418() + 1, bounds.method_35419() + 1, bounds.method_35420() + 1,
                color[0], color[1], color[2], FILL_ALPHA);

        class_4588 lines = consumers.method_73477(class_1921.method_23594());
        class_9974.method_62292(poses.method_23760(), lines,
                bounds.method_35415(), bounds.method_35416(), bounds.method_35417(),
                bounds.method_35418() + 1, bounds.method_35419() + 1, bounds.method_35420() + 1,
                color[0], color[1], color[2], 1f);
        // Entrance marker: a thin white post, two blocks tall, at the entrance.
        class_9974.method_62292(poses.method_23760(), lines,
                entrance.method_10263() + 0.25, entrance.method_10264(), entrance.method_10260() + 0.25,
                entrance.method_10263() + 0.75, entrance.method_10264() + 2, entrance.method_10260() + 0.75,
                1f, 1f, 1f, 1f);

        renderRing(mc, session, placement.anchor(), poses, lines);
        poses.method_22909();
    }

    /**
     * The territory ring, hugging the ground: each segment point sits at its cached ground height,
     * lifted a few centimetres so it floats just above the surface, with a vertical post every
     * {@link #RING_POST_EVERY} segments.
     */
    private static void renderRing(class_310 mc, PlacementSession session, class_2338 center,
                                   class_4587 poses, class_4588 lines) {
        long tick = mc.field_1687.method_8510();
        // Recomputes when the cache is empty, 20 or more ticks have passed, or the tick went
        // backwards. Centre and radius are not cached, so a moved anchor keeps the old heights
        // until invalidateRing() or the next refresh.
        if (ringHeights == null || tick - ringComputedAt >= RING_REFRESH_TICKS || tick < ringComputedAt) {
            ringHeights = computeRingHeights(mc, center, session.territoryRadius);
            ringComputedAt = tick;
        }
        class_4587.class_4665 last = poses.method_23760();
        // Measured from the middle of the anchor block: radius 10 puts the ring 10.5 blocks from
        // its centre.
        double radius = session.territoryRadius + 0.5;
        for (int i = 0; i < RING_SEGMENTS; i++) {
            // The last segment wraps to point 0, closing the loop (255 to 0).
            int j = (i + 1) % RING_SEGMENTS;
            double a0 = angle(i);
            double a1 = angle(j);
            float x0 = (float) (center.method_10263() + 0.5 + Math.cos(a0) * radius);
            float z0 = (float) (center.method_10260() + 0.5 + Math.sin(a0) * radius);
            float x1 = (float) (center.method_10263() + 0.5 + Math.cos(a1) * radius);
            float z1 = (float) (center.method_10260() + 0.5 + Math.sin(a1) * radius);
            float y0 = (float) ringHeights[i];
            float y1 = (float) ringHeights[j];
            line(lines, last, x0, y0, z0, x1, y1, z1, 0.35f, 0.8f, 1f, 1f);
            // Posts sit at segments 0, 16, ..., 240, each 3 blocks tall.
            if (i % RING_POST_EVERY == 0) {
                line(lines, last, x0, y0, z0, x0, y0 + RING_POST_HEIGHT, z0, 0.35f, 0.8f, 1f, 1f);
            }
        }
    }

    /**
     * Every ring segment's draw height: one heightmap lookup per segment, falling back to the
     * centre's height where the surface is at or below the world's minimum.
     */
    private static double[] computeRingHeights(class_310 mc, class_2338 center, int territoryRadius) {
        double[] heights = new double[RING_SEGMENTS];
        double radius = territoryRadius + 0.5;
        for (int i = 0; i < RING_SEGMENTS; i++) {
            // Samples the same points renderRing draws, so heights[i] belongs to segment i.
            // Math.floor is needed because an int cast truncates towards zero: -0.3 would give 0
            // instead of -1.
            int x = (int) Math.floor(center.method_10263() + 0.5 + Math.cos(angle(i)) * radius);
            int z = (int) Math.floor(center.method_10260() + 0.5 + Math.sin(angle(i)) * radius);
            int surface = mc.field_1687.method_8624(class_2902.class_2903.field_13197, x, z);
            int ground = surface <= mc.field_1687.method_31607() ? center.method_10264() : surface;
            // The 0.05 lift keeps the line just above the surface.
            heights[i] = ground + 0.05;
        }
        return heights;
    }

    private static double angle(int segment) {
        // One segment spans 2π/256 radians, so segment 64 is at π/2.
        return segment * (2.0 * Math.PI / RING_SEGMENTS);
    }

    private static void line(class_4588 lines, class_4587.class_4665 last,
                             float x0, float y0, float z0, float x1, float y1, float z1,
                             float r, float g, float b, float a) {
        // Normal along the segment; debug lines require one per vertex.
        float nx = x1 - x0;
        float ny = y1 - y0;
        float nz = z1 - z0;
        float length = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
        // A zero-length segment has no direction to normalise, and dividing by its length would
        // yield NaN normals.
        if (length < 0.0001f) {
            return;
        }
        nx /= length;
        ny /= length;
        nz /= length;
        lines.method_56824(last, x0, y0, z0).method_22915(r, g, b, a).method_60831(last, nx, ny, nz);
        lines.method_56824(last, x1, y1, z1).method_22915(r, g, b, a).method_60831(last, nx, ny, nz);
    }

    static float[] colorFor(@Nullable PlacementReport.Status status) {
        // The explicit null case returns grey instead of throwing. Each call returns a new array.
        return switch (status) {
            case VALID -> new float[]{0.25f, 0.95f, 0.35f};
            case NEEDS_PREPARATION -> new float[]{1f, 0.85f, 0.2f};
            case INVALID -> new float[]{1f, 0.25f, 0.25f};
            case null -> new float[]{0.75f, 0.75f, 0.75f};
        };
    }
}
