package com.allavel.client.platform;

/** The client's own screen content. */
public interface UiRoot {

    void render(Canvas canvas, int mouseX, int mouseY);

    /**
     * True when the click was handled, which stops the screen's own handling.
     */
    boolean click(double mouseX, double mouseY, int button);
}
