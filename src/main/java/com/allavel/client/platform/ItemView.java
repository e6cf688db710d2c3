package com.allavel.client.platform;

/** An item stack for the canvas. */
public final class ItemView {

    /**
     * The platform's item stack, kept as Object and not type-checked here.
     */
    public Object stack;
}
