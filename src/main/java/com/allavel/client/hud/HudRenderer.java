/*
 * Copies position, biome, dimension and exhaustion into text once per tick and draws those lines
 * each frame, so frames only read the stored list. An empty list stands for no loaded level.
 */
package com.allavel.client.hud;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.ModernPlatform;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The HUD lines, top left. */
public final class HudRenderer {

    private static List<String> lines = List.of();

    public static void tick() {
        ModernPlatform p = AllavelClient.platform;
        String dimension = p.dimension();
        double[] pose = p.cameraPose();
        // Locale.ROOT keeps a dot as the decimal separator, as in 0.5 64.0 -3.5 and Exhaustion
        // 1.50.
        lines = dimension == null ? List.of() : Arrays.asList(
                String.format(Locale.ROOT, "%.1f %.1f %.1f", pose[0], pose[1], pose[2]), p.biome(), dimension,
                String.format(Locale.ROOT, "Exhaustion %.2f", p.exhaustion()));
    }

    public static void renderAll(Canvas c) {
        if (AllavelClient.on("hud") && !AllavelClient.platform.hudHidden()) {
            for (int i = 0; i < lines.size(); i++) {
                c.text(lines.get(i), 2, 2 + i * 10, 0xFFFFFFFF, true);
            }
        }
    }
}
