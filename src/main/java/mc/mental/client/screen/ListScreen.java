/*
 * Base screen for a fixed list of text lines under a centred title; subclasses pass the lines and
 * may colour each by index.
 */
package mc.mental.client.screen;

import java.util.List;
import java.util.function.Function;

import net.minecraft.*;

public class ListScreen extends class_437 {
	private final List<class_2561> lines;

	protected ListScreen(class_2561 title, List<class_2561> lines) {
		super(title);
		// Kept by reference, so SettlementScreen can still add to the list after this call.
		this.lines = lines;
	}

	/** One line per item, or the line of {@code noneKey} when there is none. */
	protected static <T> List<class_2561> lines(List<T> items, Function<T, class_2561> line, String noneKey) {
		return items.isEmpty() ? List.of(class_2561.method_43471(noneKey)) : items.stream().map(line).toList();
	}

	protected int color(int line) {
		return 0xFFFFFFFF;
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);
		context.method_27534(field_22793, field_22785, field_22789 / 2, 20, 0xFFFFFFFF);
		for (int i = 0; i < lines.size(); i++) {
			context.method_27535(field_22793, lines.get(i), field_22789 / 2 - 100, 40 + 12 * i, color(i));
		}
	}
}
