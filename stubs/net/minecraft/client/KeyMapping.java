// Stand-in.
package net.minecraft.client;

public class KeyMapping {
  public final int key;
  private int clicks;
  public KeyMapping(String name, Object type, int key, String category) { this.key = key; }
  public void click() { clicks++; }
  public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
}
