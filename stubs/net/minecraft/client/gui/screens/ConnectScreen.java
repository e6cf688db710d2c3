// Stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.client.multiplayer.ServerData;

public class ConnectScreen extends Screen {
  public final ServerData server;
  ConnectScreen(ServerData server) { this.server = server; }
  /**
   * Only opens it; the game connects.
   */
  public static void startConnecting(Screen parent, net.minecraft.client.Minecraft mc, Object address, ServerData server, boolean quickPlay, Object transfer) { mc.setScreen(new ConnectScreen(server)); }
}
