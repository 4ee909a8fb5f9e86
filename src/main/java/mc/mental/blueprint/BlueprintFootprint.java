package mc.mental.blueprint;

import net.minecraft.*;

/** A blueprint's size and entrance cell; cells sit around the anchor offset by half the size, rounded down. */
public record BlueprintFootprint(int sizeX, int sizeY, int sizeZ, class_2338 entrance) {
	public static final class_9139<class_9129, BlueprintFootprint> CODEC = class_9139.method_56905(
			class_9135.field_48550, BlueprintFootprint::sizeX, class_9135.field_48550, BlueprintFootprint::sizeY,
			class_9135.field_48550, BlueprintFootprint::sizeZ, class_2338.field_48404, BlueprintFootprint::entrance,
			BlueprintFootprint::new);

	/** Mirrors the offset (LEFT_RIGHT flips z, FRONT_BACK flips x), then turns it about the anchor. */
	public static class_2338 transform(class_2338 anchor, int dx, int dy, int dz, class_2470 rotation, class_2415 mirror) {
		int x = mirror == class_2415.field_11301 ? -dx : dx;
		int z = mirror == class_2415.field_11300 ? -dz : dz;
		int[] turned = switch (rotation) {
			case field_11463 -> new int[]{-z, x};
			case field_11464 -> new int[]{-x, -z};
			case field_11465 -> new int[]{z, -x};
			default -> new int[]{x, z};
		};
		return new class_2338(anchor.method_10263() + turned[0], anchor.method_10264() + dy, anchor.method_10260() + turned[1]);
	}

	public class_2338 entrance(class_2338 anchor, class_2470 rotation, class_2415 mirror) {
		return transform(anchor, entrance.method_10263() - sizeX / 2, entrance.method_10264(),
				entrance.method_10260() - sizeZ / 2, rotation, mirror);
	}
}
