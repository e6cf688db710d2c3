/*
 * Connects the client to NeoForge. Game-bus listeners drive the start and end of each tick and
 * shutdown. Mod-bus listeners register the HUD layer, the menu key and the network payloads.
 * Screen events are routed by identity: the Opening listener records which screen is chat and
 * which carries the badge, and the render, click and key listeners act only on those screens.
 * registerRenderHooks and createMenuKey only add mod-bus listeners, so both must run before the
 * mod bus fires its registration events.
 */
package com.allavel.client.platform;

import com.allavel.client.AllavelClient;
import com.allavel.client.Hooks;
import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.hud.HudRenderer;
import com.allavel.client.ui.AllavelBadge;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.GameShuttingDownEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import org.lwjgl.glfw.GLFW;

/** Platform wiring for NeoForge. */
public final class NeoForgePlatform extends PlatformImpl {

    private final IEventBus modBus;
    /**
     * Each holds the last opened screen that matched, or null. Later events compare by reference,
     * so another instance of the same screen class never matches.
     */
    private Screen badgeScreen;
    private Screen chatScreen;

    public NeoForgePlatform(IEventBus modBus) {
        this.modBus = modBus;
    }

    public void registerLifecycle() {
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Pre e) -> AllavelClient.startTick());
        NeoForge.EVENT_BUS.addListener((ClientTickEvent.Post e) -> AllavelClient.endTick());
        NeoForge.EVENT_BUS.addListener((GameShuttingDownEvent e) -> AllavelClient.stopping());
    }

    @Override
    public void registerRenderHooks() {
        modBus.addListener((RegisterGuiLayersEvent e) -> {
            // HUD below chat; the crosshair and effects layers are only drawn when hooks allow.
            e.registerBelow(VanillaGuiLayers.CHAT,
                    ResourceLocation.fromNamespaceAndPath("enzonicclient", "hud"),
                    (graphics, deltaTracker) -> HudRenderer.renderAll(new CanvasImpl(graphics)));
            // When Hooks.crosshair returns true, the vanilla crosshair is skipped; otherwise the
            // hook has had the canvas first and the vanilla layer still draws.
            e.wrapLayer(VanillaGuiLayers.CROSSHAIR, vanilla -> (graphics, delta) -> {
                if (!Hooks.crosshair(new CanvasImpl(graphics))) {
                    vanilla.render(graphics, delta);
                }
            });
            e.wrapLayer(VanillaGuiLayers.EFFECTS, vanilla -> (graphics, delta) -> {
                if (!Hooks.hideVanillaEffects()) {
                    vanilla.render(graphics, delta);
                }
            });
        });

        NeoForge.EVENT_BUS.addListener((ItemTooltipEvent e) ->
                appendTooltips(e.getItemStack(), e.getToolTip()));
        NeoForge.EVENT_BUS.addListener((ScreenEvent.Opening e) -> {
            Screen screen = e.getScreen();
            // Every opening event replaces both fields, so opening a screen that does not match
            // clears a stale chat or badge reference.
            chatScreen = screen instanceof ChatScreen ? screen : null;
            if (chatScreen != null) {
                Hooks.chatScreenOpened();
            }
            badgeScreen = AllavelBadge.appliesTo(screen) ? screen : null;
        });
        NeoForge.EVENT_BUS.addListener((ScreenEvent.Render.Post e) -> {
            Screen screen = e.getScreen();
            if (screen == chatScreen) {
                Hooks.chatScreenRender(new CanvasImpl(e.getGuiGraphics()), e.getMouseX(), e.getMouseY());
            }
            if (screen == badgeScreen) {
                // Drawn after the screen itself, so it sits on top.
                AllavelBadge.render(screen, new CanvasImpl(e.getGuiGraphics()), e.getMouseX(), e.getMouseY());
            }
        });
        NeoForge.EVENT_BUS.addListener((ScreenEvent.MouseButtonPressed.Pre e) -> {
            Screen screen = e.getScreen();
            // Chat is asked first, and the badge only when the screen is not chat or the chat hook
            // declined. A handled click cancels the event so the screen does not also receive it.
            if (screen == chatScreen
                    && Hooks.chatScreenClick(e.getMouseX(), e.getMouseY(), e.getButton())) {
                e.setCanceled(true);
            } else if (screen == badgeScreen
                    && AllavelBadge.click(screen, e.getMouseX(), e.getMouseY(), e.getButton())) {
                e.setCanceled(true);
            }
        });
        NeoForge.EVENT_BUS.addListener((ScreenEvent.KeyPressed.Pre e) -> {
            if (e.getScreen() != chatScreen) {
                return;
            }
            // The key goes to the hook by its InputConstants name, together with just the Control
            // modifier flag. Cancelling keeps the chat screen from also acting on a key the hook
            // consumed.
            if (Hooks.chatScreenKey(
                    InputConstants.getKey(e.getKeyCode(), e.getScanCode()).getName(),
                    (e.getModifiers() & GLFW.GLFW_MOD_CONTROL) != 0)) {
                e.setCanceled(true);
            }
        });

        // FairPlay channels: each payload's raw bytes are handed to Hooks.
        modBus.addListener((RegisterPayloadHandlersEvent e) -> {
            // optional() lets the client join servers that do not register these channels.
            PayloadRegistrar registrar = e.registrar("1").optional();
            for (String channel : FairPlay.CHANNELS) {
                CustomPacketPayload.Type<Raw> type =
                        new CustomPacketPayload.Type<>(ResourceLocation.tryParse(channel));
                registrar.playToClient(type, StreamCodec.of(
                        (buf, payload) -> buf.writeBytes(payload.data()),
                        buf -> {
                            // The decoder copies every remaining byte and the encoder writes them
                            // back unchanged, so a payload of any length passes through without
                            // extra framing.
                            byte[] data = new byte[buf.readableBytes()];
                            buf.readBytes(data);
                            return new Raw(type, data);
                        }), (payload, context) -> Hooks.fairPlayPayload(channel, payload.data()));
            }
        });
    }

    @Override
    protected KeyMapping createMenuKey() {
        // Defaults to right shift. The mapping is only registered when the mod bus fires
        // RegisterKeyMappingsEvent, so it stays inactive until then.
        KeyMapping key = new KeyMapping(
                "key.enzonicclient.menu", InputConstants.Type.KEYSYM,
                InputConstants.KEY_RSHIFT, "key.categories.enzonicclient");
        modBus.addListener((RegisterKeyMappingsEvent e) -> e.register(key));
        return key;
    }

    @Override
    protected List<AbstractWidget> screenWidgets(Screen screen) {
        List<AbstractWidget> widgets = new ArrayList<>();
        // Collects only direct children that are AbstractWidget; nested containers are not
        // searched and other listener types are dropped.
        screen.children().forEach(child -> {
            if (child instanceof AbstractWidget w) {
                widgets.add(w);
            }
        });
        return widgets;
    }

    /** Carries a payload's raw bytes unchanged. */
    private record Raw(CustomPacketPayload.Type<Raw> type, byte[] data) implements CustomPacketPayload {
    }
}
