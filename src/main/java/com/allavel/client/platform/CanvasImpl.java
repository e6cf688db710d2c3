/*
 * Implements Canvas by forwarding each drawing call to the one GuiGraphics passed to the
 * constructor, and holds no other per-instance state, so callers can build a fresh wrapper for
 * each render callback. Coordinates are GUI-scaled pixels. fill and mapTexture skip empty
 * rectangles, and fill also skips colors whose alpha is zero. Icon textures are looked up by name
 * through a static cache that all instances share. push/pop and scissor/endScissor change the
 * wrapped graphics state, so callers must pair them.
 */
package com.allavel.client.platform;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.PlayerFaceRenderer;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

/** Canvas over {@link GuiGraphics}. */
public final class CanvasImpl implements Canvas {

    /**
     * Caches the texture id built for each icon name so repeated sprite calls reuse it; this class
     * adds one entry per distinct name and never removes any.
     */
    private static final Map<String, ResourceLocation> ICONS = new HashMap<>();
    private final GuiGraphics g;

    public CanvasImpl(GuiGraphics g) {
        this.g = g;
    }

    @Override
    public int width() {
        return g.guiWidth();
    }

    @Override
    public int height() {
        return g.guiHeight();
    }

    @Override
    public void fill(int x1, int y1, int x2, int y2, int argb) {
        // Empty or fully transparent fills draw nothing.
        if (x2 <= x1 || y2 <= y1 || (argb >>> 24) == 0) {
            return;
        }
        g.fill(x1, y1, x2, y2, argb);
    }

    @Override
    public void gradient(int x1, int y1, int x2, int y2, int top, int bottom) {
        g.fillGradient(x1, y1, x2, y2, top, bottom);
    }

    @Override
    public void text(String text, int x, int y, int argb, boolean shadow) {
        g.drawString(Minecraft.getInstance().font, text, x, y, argb, shadow);
    }

    @Override
    public void sprite(String name, int x, int y, int w, int h, int textureSize, int argb) {
        // The name becomes textures/gui/icons/<name>.png in the mod's namespace, so it must use
        // only characters allowed in resource paths. The blit samples the whole textureSize by
        // textureSize image from UV 0,0 and scales it into w by h.
        ResourceLocation id = ICONS.computeIfAbsent(name,
                n -> ResourceLocation.fromNamespaceAndPath("enzonicclient", "textures/gui/icons/" + n + ".png"));
        // argb tints the icon.
        g.blit(RenderPipelines.GUI_TEXTURED, id, x, y, 0.0F, 0.0F, w, h,
                textureSize, textureSize, textureSize, textureSize, argb);
    }

    @Override
    public void mapTexture(Object handle, int x1, int y1, int x2, int y2, int size) {
        // Past this check, the full size by size tile is sampled from UV 0,0, stretched into x2-x1
        // by y2-y1 and drawn untinted in opaque white; a 128 tile drawn into a 64 by 64 rectangle
        // is shown at half scale.
        if (x2 <= x1 || y2 <= y1) {
            return;
        }
        g.blit(RenderPipelines.GUI_TEXTURED, MapTexturesImpl.id(handle), x1, y1, 0.0F, 0.0F,
                x2 - x1, y2 - y1, size, size, size, size, 0xFFFFFFFF);
    }

    @Override
    public boolean playerHead(String uuid, int x, int y, int size) {
        // Looks the player up by UUID in the current connection's player list and draws their skin
        // face. Returns false when there is no connection, when the player is not listed, or when
        // the string is not a valid UUID, which UUID.fromString reports with
        // IllegalArgumentException.
        try {
            ClientPacketListener conn = Minecraft.getInstance().getConnection();
            PlayerInfo info = conn == null ? null : conn.getPlayerInfo(UUID.fromString(uuid));
            if (info == null) {
                return false;
            }
            PlayerFaceRenderer.draw(g, info.getSkin(), x, y, size);
            return true;
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    @Override
    public void item(ItemView item, int x, int y) {
        // item.stack must hold an ItemStack, or the cast throws ClassCastException.
        g.renderItem((ItemStack) item.stack, x, y);
    }

    @Override
    public void effectIcon(EffectView view, int x, int y, int size) {
        g.blitSprite(
                RenderPipelines.GUI_TEXTURED,
                Gui.getMobEffectSprite(((MobEffectInstance) view.handle).getEffect()),
                x, y, size, size);
    }

    @Override
    public void push() {
        g.pose().pushMatrix();
    }

    @Override
    public void pop() {
        g.pose().popMatrix();
    }

    @Override
    public void translate(float x, float y) {
        g.pose().translate(x, y);
    }

    @Override
    public void scale(float s) {
        g.pose().scale(s, s);
    }

    @Override
    public void scissor(int x1, int y1, int x2, int y2) {
        g.enableScissor(x1, y1, x2, y2);
    }

    @Override
    public void endScissor() {
        g.disableScissor();
    }

    @Override
    public void nextLayer() {
        // Later draws go into a new stratum, so they render above everything drawn earlier in this
        // pass.
        g.nextStratum();
    }

    @Override
    public void rotate(float degrees) {
        // Canvas callers pass degrees and the pose matrix expects radians; for example, 90 becomes
        // about 1.5708.
        g.pose().rotate((float) Math.toRadians(degrees));
    }

    @Override
    public void richText(Object text, int x, int y, int argb, boolean shadow) {
        // A Component keeps its styling, any other non-null object is drawn as its toString(), and
        // null draws nothing.
        if (text instanceof Component c) {
            g.drawString(Minecraft.getInstance().font, c, x, y, argb, shadow);
        } else if (text != null) {
            g.drawString(Minecraft.getInstance().font, text.toString(), x, y, argb, shadow);
        }
    }

    @Override
    public void itemOverlay(ItemView item, int x, int y) {
        // Draws the stack count, durability bar and cooldown for a stack; this is normally called
        // after item at the same position.
        g.renderItemDecorations(Minecraft.getInstance().font, (ItemStack) item.stack, x, y);
    }
}
