/*
 * Game screen that hosts a UiRoot. Vanilla rendering runs first and the root draws over it through
 * a canvas on that frame's graphics. Clicks reach the root first.
 */
package com.allavel.client.platform;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** A game screen that shows a {@link UiRoot}. */
final class BridgeScreen extends Screen {

    private final UiRoot root;

    BridgeScreen(UiRoot root) {
        super(Component.literal("Allavel"));
        this.root = root;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        super.render(graphics, mouseX, mouseY, delta);
        root.render(new CanvasImpl(graphics), mouseX, mouseY);
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        // When the root takes the click, the vanilla handler never runs.
        return root.click(mouseX, mouseY, button) || super.mouseClicked(mouseX, mouseY, button);
    }
}
