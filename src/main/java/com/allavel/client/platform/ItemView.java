package com.allavel.client.platform;

/** An item stack for the canvas. */
public final class ItemView {

    public final Object stack;

    public ItemView(Object stack) {
        this.stack = stack;
    }
}
