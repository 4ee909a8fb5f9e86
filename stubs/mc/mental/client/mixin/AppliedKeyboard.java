// Stand-in: class_309 as the mixin engine leaves it, holding KeyboardHandlerMixin's injection
package mc.mental.client.mixin;

public final class AppliedKeyboard extends KeyboardHandlerMixin {}
