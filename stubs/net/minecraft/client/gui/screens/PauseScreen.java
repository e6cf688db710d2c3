// Stand-in.
package net.minecraft.client.gui.screens;

public class PauseScreen extends Screen {
  public static void disconnectFromWorld(net.minecraft.client.Minecraft mc, Object reason) { mc.level = null; mc.player = null; mc.connection = null; mc.setScreen(new TitleScreen()); }
}
