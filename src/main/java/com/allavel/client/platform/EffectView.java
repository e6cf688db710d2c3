package com.allavel.client.platform;

/** A status effect for the canvas. */
public final class EffectView {

    public final Object handle;

    public EffectView(Object handle) {
        this.handle = handle;
    }
}
