// Stand-in.
package net.minecraft.client.gui.components;

public class PlayerFaceRenderer {
  public static void draw(net.minecraft.client.gui.GuiGraphics g, Object skin, int x, int y, int size) { g.add("face", skin, x, y, size); }
}
