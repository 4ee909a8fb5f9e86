/*
 * A proposed town hall: blueprint id, anchor, rotation and mirror, with rotation and mirror sent
 * as ordinals.
 */
package mc.mental.placement;

import mc.mental.blueprint.BlueprintFootprint;

import net.minecraft.*;

public record TownHallPlacement(class_2960 blueprint, class_2338 anchor, class_2470 rotation, class_2415 mirror) {
	public static final class_9139<class_9129, TownHallPlacement> CODEC = class_9139.method_56905(
			class_2960.field_48267, TownHallPlacement::blueprint, class_2338.field_48404, TownHallPlacement::anchor,
			class_9135.method_56375(i -> class_2470.values()[i], class_2470::ordinal), TownHallPlacement::rotation,
			class_9135.method_56375(i -> class_2415.values()[i], class_2415::ordinal), TownHallPlacement::mirror,
			TownHallPlacement::new);

	/**
	 * Passes the footprint's two corner offsets, (-x, 0, -z) and (sizeX-1-x, sizeY-1, sizeZ-1-z),
	 * through transform; anchor (10, 64, 10), size 3x2x5, field_11463 and field_11300 give corners
	 * (8, 64, 9) and (12, 65, 11).
	 */
	public class_3341 bounds(BlueprintFootprint footprint) {
		int x = footprint.sizeX() / 2;
		int z = footprint.sizeZ() / 2;
		return class_3341.method_34390(BlueprintFootprint.transform(anchor, -x, 0, -z, rotation, mirror),
				BlueprintFootprint.transform(anchor, footprint.sizeX() - 1 - x, footprint.sizeY() - 1,
						footprint.sizeZ() - 1 - z, rotation, mirror));
	}
}
