// Stand-in: records draw calls as text.
package net.minecraft.client.gui;

import java.util.*;
import org.joml.Matrix3x2fStack;

/**
 * Draws nothing but records each call as text; its size is fixed at 320 by 240 rather than the
 * scaled window's.
 */
public class GuiGraphics {
  public final List<String> calls = new ArrayList<>();
  private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
  public void add(Object... call) { calls.add(Arrays.toString(call)); }
  public int guiWidth() { return 320; }
  public int guiHeight() { return 240; }
  public Matrix3x2fStack pose() { return pose; }
  public void fill(int x, int y, int x2, int y2, int c) { add("fill", x, y, x2, y2, c); }
  public void fillGradient(int x, int y, int x2, int y2, int c, int d) { add("gradient", x, y, x2, y2, c, d); }
  public void drawString(Object font, Object s, int x, int y, int c, boolean shadow) { add("text", s, x, y, c, shadow); }
  public void blit(Object p, Object id, int x, int y, float u, float v, int w, int h, int a, int b, int c, int d, int e) { add("blit", id, x, y, w, h); }
  public void blitSprite(Object p, Object id, int x, int y, int w, int h) { add("sprite", id, x, y, w, h); }
  public void renderItem(Object s, int x, int y) { add("item", s, x, y); }
  public void renderItemDecorations(Object font, Object s, int x, int y) { add("decorations", s, x, y); }
  public void enableScissor(int x, int y, int x2, int y2) { add("scissor", x, y, x2, y2); }
  public void disableScissor() { add("endScissor"); }
  public void nextStratum() { add("nextStratum"); }
}
