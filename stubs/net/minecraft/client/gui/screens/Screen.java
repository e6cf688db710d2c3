// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;

public class Screen {
  /**
   * Fixed; the game sets it in init.
   */
  public int width = 320;
  private final List<Object> children = new ArrayList<>();
  protected Screen(Object... title) {}
  public List<Object> children() { return children; }
  public void render(net.minecraft.client.gui.GuiGraphics g, int mouseX, int mouseY, float delta) {}
  public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
}
