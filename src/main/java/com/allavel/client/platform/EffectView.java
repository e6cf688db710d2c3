package com.allavel.client.platform;

/** A status effect for the canvas. */
public final class EffectView {

    /**
     * The platform's own effect object; this class does not check its type.
     */
    public Object handle;
}
