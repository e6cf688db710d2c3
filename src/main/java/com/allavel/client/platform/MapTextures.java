package com.allavel.client.platform;

/** The world map's square tiles, a handle each. */
public interface MapTextures {

    /**
     * Every handle must go back through release, or its texture stays registered.
     */
    Object create(int size);

    void upload(Object handle, int[] argb);

    void release(Object handle);
}
