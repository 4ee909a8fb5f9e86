// Stand-in for Fabric Loader's net.fabricmc.api: its types stand here as member types of this class.
package net.fabricmc;

public final class api {
public interface ClientModInitializer { void onInitializeClient(); }
public enum EnvType { CLIENT }
public @interface Environment { EnvType value(); }
public interface ModInitializer { void onInitialize(); }
}
