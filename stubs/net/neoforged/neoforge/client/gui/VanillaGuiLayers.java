// Stand-in.
package net.neoforged.neoforge.client.gui;

public class VanillaGuiLayers {
  public static final String CROSSHAIR = "minecraft:crosshair", EFFECTS = "minecraft:effects", CHAT = "minecraft:chat";
}
