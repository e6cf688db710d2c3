// Stand-in.
package com.mojang.blaze3d.platform;

import java.util.*;

public class InputConstants {
  public static final int KEY_RSHIFT = 344;
  public static final Set<Integer> HELD = new HashSet<>();
  public static boolean isKeyDown(long window, int key) { return HELD.contains(key); }
  public static Key getKey(int key, int scanCode) { return Type.KEYSYM.getOrCreate(key); }
  public static Key getKey(String name) {
    for (Type t : Type.values()) for (int v = 0; v <= KEY_RSHIFT; v++) if (t.getOrCreate(v).getName().equals(name)) return t.getOrCreate(v);
    throw new IllegalArgumentException(name);
  }
  public enum Type { KEYSYM, MOUSE; public Key getOrCreate(int v) { return new Key(this, v); } }
  public record Key(Type getType, int getValue) {
    public String getName() {
      // Code plus 32 as a character; the game's digit names differ.
      return getType == Type.MOUSE ? "key.mouse." + (getValue + 1) : "key.keyboard." + (char) (getValue + 32);
    }
  }
}
