/*
 * Built by the mod loader with the mod event bus: loads the saved feature switches, creates the
 * NeoForge platform, lets it register its lifecycle and render hooks and create its menu key, then
 * publishes it in platform. Every static method reads that platform or the static settings, so the
 * constructor must run first. toggle flips only the user's switch, while on also checks the
 * server's fair-play denials. stopping writes the switches back to the file they were loaded from.
 */
package com.allavel.client;

import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.hud.HudRenderer;
import com.allavel.client.platform.ModernPlatform;
import com.allavel.client.platform.NeoForgePlatform;
import com.allavel.client.ui.AllavelMenu;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/** The mod's entry point and settings. */
@Mod("enzonicclient")
public final class AllavelClient {

    public static ModernPlatform platform;
    private static Properties settings;

    public AllavelClient(IEventBus modBus) throws IOException {
        settings = new Properties();
        if (file().exists()) {
            try (FileReader in = new FileReader(file())) {
                settings.load(in);
            }
        }
        NeoForgePlatform neoForge = new NeoForgePlatform(modBus);
        neoForge.registerLifecycle();
        neoForge.init();
        platform = neoForge;
    }

    private static File file() {
        return new File(Minecraft.getInstance().gameDirectory, "config/enzonicclient.properties");
    }

    public static String setting(String key, String fallback) {
        return settings.getProperty(key, fallback);
    }

    public static boolean on(String feature) {
        // Only the exact text false switches a feature off; a missing key or any other value
        // counts as on.
        return !"false".equals(setting(feature, "true")) && FairPlay.allows(feature);
    }

    public static void toggle(String feature) {
        // A missing key reads as true and is stored as false.
        settings.setProperty(feature, String.valueOf("false".equals(setting(feature, "true"))));
    }

    public static void startTick() {
        if (platform.menuKeyClicked()) {
            AllavelMenu.open();
        }
    }

    public static void endTick() {
        HudRenderer.tick();
    }

    public static void stopping() {
        file().getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file())) {
            settings.store(out, "Allavel");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
