/*
 * Sets up the mod's client side once at startup: it initialises key bindings, adds villager render
 * layers, routes each server payload type to a static handler on a client class, and hooks those
 * classes into tick, world-render and HUD events. Receivers, tick hooks and renderers share state
 * kept in those static classes, which the disconnect hook resets so a new connection starts
 * without leftovers.
 */
package mc.mental.client;

import mc.mental.VillageMaster;
import mc.mental.client.blueprint.BlueprintCatalogueScreen;
import mc.mental.client.military.SoldierGearLayer;
import mc.mental.client.placement.ClientPlacement;
import mc.mental.client.placement.PlacementHud;
import mc.mental.client.placement.PlacementKeys;
import mc.mental.client.placement.PlacementRenderer;
import mc.mental.client.quest.MerchantQuestTab;
import mc.mental.client.quest.QuestScreen;
import mc.mental.client.screen.SettlementScreen;
import mc.mental.client.site.SiteKeys;
import mc.mental.client.site.SitePreviews;
import mc.mental.client.survey.ClientSurvey;
import mc.mental.client.survey.SurveyScreen;
import mc.mental.client.territory.TerritoryToast;
import mc.mental.network.BlueprintPayloads;
import mc.mental.network.BuildingPayloads;
import mc.mental.network.CharterPayloads;
import mc.mental.network.QuestPayloads;
import mc.mental.network.SettlementScreenPayloads;
import mc.mental.network.SitePayloads;
import mc.mental.network.TerritoryPayloads;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;
import net.minecraft.class_4004;
import net.minecraft.class_963;

@Environment(EnvType.CLIENT)
public class VillageMasterClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Key bindings are set up before the END_CLIENT_TICK hook that calls SiteKeys.tick is
        // registered further down.
        PlacementKeys.init();
        SiteKeys.init();

        // This only subscribes to the layer registration callback; the layers themselves are
        // created later, as each entity renderer is built.
        registerSoldierRendering();

        // Each receiver maps one payload type to one handler. Most handlers get the client from
        // the context, while Report only needs the payload. All three charter packets feed
        // ClientPlacement.
        ClientPlayNetworking.registerGlobalReceiver(CharterPayloads.Start.TYPE,
                (payload, context) -> ClientPlacement.onStart(context.client(), payload));
        ClientPlayNetworking.registerGlobalReceiver(CharterPayloads.Report.TYPE,
                (payload, context) -> ClientPlacement.onReport(payload));
        ClientPlayNetworking.registerGlobalReceiver(CharterPayloads.Result.TYPE,
                (payload, context) -> ClientPlacement.onResult(context.client(), payload));
        ClientPlayNetworking.registerGlobalReceiver(SettlementScreenPayloads.Overview.TYPE,
                (payload, context) -> SettlementScreen.onOverview(context.client(), payload));
        ClientPlayNetworking.registerGlobalReceiver(QuestPayloads.QuestView.TYPE,
                (payload, context) -> QuestScreen.onQuestView(context.client(), payload));
        MerchantQuestTab.register();

        ClientPlayNetworking.registerGlobalReceiver(BuildingPayloads.Survey.TYPE,
                (payload, context) -> SurveyScreen.onSurvey(context.client(), payload));
        ClientPlayNetworking.registerGlobalReceiver(BlueprintPayloads.Catalogue.TYPE,
                (payload, context) -> BlueprintCatalogueScreen.onCatalogue(context.client(), payload));
        ClientPlayNetworking.registerGlobalReceiver(SitePayloads.Preview.TYPE,
                (payload, context) -> SitePreviews.onPreview(context.client(), payload));
        ClientPlayNetworking.registerGlobalReceiver(SitePayloads.Clear.TYPE,
                (payload, context) -> SitePreviews.onClear(context.client(), payload));
        ClientPlayNetworking.registerGlobalReceiver(TerritoryPayloads.Crossing.TYPE,
                (payload, context) -> TerritoryToast.onCrossing(context.client(), payload));

        // Any client class that keeps per-server state from these receivers needs a reset call
        // here. Without one, placement, survey, site preview or toast state would carry into the
        // next world or server.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            ClientPlacement.reset();
            ClientSurvey.reset();
            SitePreviews.clearAll();
            TerritoryToast.clear();
        });

        ClientSurvey.register();
        // Placement updates at the start of every client tick, while site keys are checked at the
        // end of it.
        ClientTickEvents.START_CLIENT_TICK.register(ClientPlacement::tick);
        // All three world overlays draw in the same before-debug-render event, in the order they
        // are registered here.
        WorldRenderEvents.BEFORE_DEBUG_RENDER.register(PlacementRenderer::render);
        WorldRenderEvents.BEFORE_DEBUG_RENDER.register(ClientSurvey::render);
        WorldRenderEvents.BEFORE_DEBUG_RENDER.register(SitePreviews::render);
        ClientTickEvents.END_CLIENT_TICK.register(SiteKeys::tick);
        // Both HUD elements are attached ahead of the chat element, so chat is drawn over them.
        HudElementRegistry.attachElementBefore(VanillaHudElements.CHAT,
                VillageMaster.id("placement_panel"), PlacementHud::render);
        HudElementRegistry.attachElementBefore(VanillaHudElements.CHAT,
                VillageMaster.id("territory_toast"), TerritoryToast::render);
    }

    /**
     * Adds extra render layers, including {@link SoldierGearLayer}, to
     * villager renderers only.
     */
    private static void registerSoldierRendering() {
        // The callback fires for every living entity renderer; the instanceof test below keeps the
        // extra layers to villager renderers.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, helper, context) -> {
            if (entityRenderer instanceof class_963 villagerRenderer) {
                // The class_4004 layer is added before SoldierGearLayer, so it is registered first
                // for the same villager renderer.
                helper.register(new class_4004<>(villagerRenderer));
                // The registration context supplies the model set and equipment renderer that
                // SoldierGearLayer needs to bake its armour models.
                helper.register(new SoldierGearLayer(villagerRenderer,
                        context.method_32170(), context.method_64072()));
            }
        });
    }
}
