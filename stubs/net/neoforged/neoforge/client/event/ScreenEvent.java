// Stand-in.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.*;

public abstract class ScreenEvent extends Event {
  private final Screen screen;
  final Object[] v;
  ScreenEvent(Screen screen, Object... v) { this.screen = screen; this.v = v; }
  public Screen getScreen() { return screen; }

  public static class Opening extends ScreenEvent { public Opening(Screen s) { super(s); } }
  public static class Render { public static class Post extends ScreenEvent {
    public Post(Screen s, GuiGraphics g, int x, int y) { super(s, g, x, y); }
    public GuiGraphics getGuiGraphics() { return (GuiGraphics) v[0]; }
    public int getMouseX() { return (int) v[1]; }
    public int getMouseY() { return (int) v[2]; }
  } }
  public static class MouseButtonPressed { public static class Pre extends ScreenEvent implements ICancellableEvent {
    public Pre(Screen s, double x, double y, int button) { super(s, x, y, button); }
    public double getMouseX() { return (double) v[0]; }
    public double getMouseY() { return (double) v[1]; }
    public int getButton() { return (int) v[2]; }
  } }
  public static class KeyPressed { public static class Pre extends ScreenEvent implements ICancellableEvent {
    public Pre(Screen s, int key, int scanCode, int modifiers) { super(s, key, scanCode, modifiers); }
    public int getKeyCode() { return (int) v[0]; }
    public int getScanCode() { return (int) v[1]; }
    public int getModifiers() { return (int) v[2]; }
  } }
}
