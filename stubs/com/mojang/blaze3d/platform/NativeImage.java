// Stand-in.
package com.mojang.blaze3d.platform;

public record NativeImage(int width, int[] pixels) {
  public NativeImage(int width, int height) { this(width, new int[width * height]); }
  public void setPixel(int x, int y, int argb) { pixels[y * width + x] = argb; }
  public int getPixel(int x, int y) { return pixels[y * width + x]; }
}
