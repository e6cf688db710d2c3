/*
 * Creates, fills and frees square dynamic textures for world map tiles. Each tile is known only
 * through an opaque handle array of id, size and texture. create registers the texture under a
 * unique path, upload copies pixels into it, release frees it, and CanvasImpl draws it through id.
 */
package com.allavel.client.platform;

import com.mojang.blaze3d.platform.NativeImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * The world map's dynamic tiles. A handle is {@code {id, size, texture}}.
 */
public final class MapTexturesImpl implements MapTextures {

    /**
     * Numbers the tile paths tile_0, tile_1 and so on, so one instance never reuses a path.
     */
    private int next;

    @Override
    public Object create(int size) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("enzonicclient", "worldmap/tile_" + next++);
        DynamicTexture texture = new DynamicTexture(() -> "Allavel world map", size, size, true);
        Minecraft.getInstance().getTextureManager().register(id, texture);
        return new Object[]{id, size, texture};
    }

    @Override
    public void upload(Object handle, int[] argb) {
        Object[] h = (Object[]) handle;
        DynamicTexture texture = (DynamicTexture) h[2];
        NativeImage pixels = texture.getPixels();
        if (pixels == null) {
            return;
        }
        int size = (Integer) h[1];
        // argb is row-major with at least size*size entries, and pixel (x, y) comes from index
        // y*size + x; with size 4, pixel (1, 2) reads index 9.
        for (int y = 0; y < size; y++) {
            int row = y * size;
            for (int x = 0; x < size; x++) {
                pixels.setPixel(x, y, argb[row + x]);
            }
        }
        texture.upload();
    }

    @Override
    public void release(Object handle) {
        Minecraft.getInstance().getTextureManager().release((ResourceLocation) ((Object[]) handle)[0]);
    }

    static ResourceLocation id(Object handle) {
        return (ResourceLocation) ((Object[]) handle)[0];
    }
}
