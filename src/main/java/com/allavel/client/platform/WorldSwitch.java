package com.allavel.client.platform;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConnectScreen;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.resolver.ServerAddress;

/** Leaving the current world and connecting to a server. */
final class WorldSwitch {

    private WorldSwitch() {
    }

    /** Leaves the current world the same way the pause screen does. */
    static void leave(Minecraft mc) {
        PauseScreen.disconnectFromWorld(mc, ClientLevel.DEFAULT_QUIT_MESSAGE);
    }

    /** Connects to {@code address}, listed as {@code name}. */
    static void connect(Minecraft mc, Screen parent, String address, String name) {
        // Server name and address are shown in the connect screen; the entry is of the OTHER type
        // and the final arguments are passed as false and null.
        ConnectScreen.startConnecting(parent, mc, ServerAddress.parseString(address),
                new ServerData(name, address, ServerData.Type.OTHER), false, null);
    }
}
