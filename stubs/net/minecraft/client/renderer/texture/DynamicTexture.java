// Stand-in.
package net.minecraft.client.renderer.texture;

import com.mojang.blaze3d.platform.NativeImage;

public record DynamicTexture(NativeImage getPixels) {
  public DynamicTexture(java.util.function.Supplier<String> label, int width, int height, boolean zero) { this(new NativeImage(width, height)); }
  /**
   * Does nothing here, unlike Minecraft, which uploads the pixels to the GPU.
   */
  public void upload() {}
}
