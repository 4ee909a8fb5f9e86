package mc.mental.blueprint;

import java.util.*;

import net.minecraft.*;

/** A blueprint's wanted block states, x fastest, then z, then y; an empty cell wants no block. */
public record BlueprintStructure(int sizeX, int sizeZ, List<Optional<class_2680>> states) {
	public static final class_9139<class_9129, BlueprintStructure> CODEC = class_9139.method_56436(
			class_9135.field_48550, BlueprintStructure::sizeX, class_9135.field_48550, BlueprintStructure::sizeZ,
			class_9135.method_56382(class_9135.method_56371(class_2248.field_10651)).method_56433(class_9135.method_56363()),
			BlueprintStructure::states, BlueprintStructure::new);

	public int cellCount() {
		return states.size();
	}

	public int[] coordinates(int cell) {
		return new int[]{cell % sizeX, cell / (sizeX * sizeZ), cell / sizeX % sizeZ};
	}

	public Optional<class_2680> stateAt(int cell) {
		return states.get(cell);
	}
}
