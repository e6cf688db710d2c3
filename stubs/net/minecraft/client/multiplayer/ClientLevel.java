// Stand-in.
package net.minecraft.client.multiplayer;

public class ClientLevel { public static final String DEFAULT_QUIT_MESSAGE = "Quit"; }
