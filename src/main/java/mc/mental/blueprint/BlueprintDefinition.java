package mc.mental.blueprint;

import java.util.*;

import com.mojang.serialization.Codec;
import net.minecraft.class_2960;

/** A blueprint as its datapack file gives it: {@code {"materials": {"<block id>": <count>, ...}}}. */
public record BlueprintDefinition(Map<class_2960, Integer> materials) {
	public static final Codec<BlueprintDefinition> CODEC = Codec.unboundedMap(class_2960.field_25139, Codec.INT)
			.fieldOf("materials").xmap(BlueprintDefinition::new, BlueprintDefinition::materials).codec();
	private static final Set<String> UNBUILDABLE = Set.of("bedrock", "barrier", "command_block", "chain_command_block",
			"repeating_command_block", "structure_block", "structure_void", "jigsaw", "light", "spawner",
			"end_portal_frame", "reinforced_deepslate", "budding_amethyst");

	/** This same instance when nothing is left out, else a new one without the unbuildable blocks. */
	public BlueprintDefinition withoutUnbuildable() {
		Map<class_2960, Integer> kept = new LinkedHashMap<>(materials);
		kept.keySet().removeIf(id -> id.toString().startsWith("minecraft:") && UNBUILDABLE.contains(id.toString().substring(10)));
		return kept.size() == materials.size() ? this : new BlueprintDefinition(kept);
	}
}
