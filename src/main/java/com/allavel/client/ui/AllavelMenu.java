/*
 * Lists the four switches, one name: on/off row each starting at 10, 10, and toggles the row
 * clicked; the FEATURES order fixes both. Rows show on, fair-play denials included, so a denied
 * feature reads off while a click still flips its stored switch.
 */
package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.Canvas;
import com.allavel.client.platform.UiRoot;

import java.util.List;

/** The client's menu: a 12 px row a feature; a click toggles it. */
public final class AllavelMenu implements UiRoot {

    private static final List<String> FEATURES = List.of("hud", "crosshair", "effects", "outline");

    public static void open() {
        AllavelClient.platform.setScreen(AllavelClient.platform.wrap(new AllavelMenu()));
    }

    @Override
    public void render(Canvas canvas, int mouseX, int mouseY) {
        for (int i = 0; i < FEATURES.size(); i++) {
            String feature = FEATURES.get(i);
            canvas.text(feature + ": " + (AllavelClient.on(feature) ? "on" : "off"), 10, 10 + i * 12, 0xFFFFFFFF, true);
        }
    }

    @Override
    public boolean click(double mouseX, double mouseY, int button) {
        // floor makes clicks above y 10 negative (y 5 gives -1), where a cast would give row 0; y
        // 25 gives row 1.
        int row = (int) Math.floor((mouseY - 10) / 12);
        if (button != 0 || mouseX < 10 || row < 0 || row >= FEATURES.size()) {
            return false;
        }
        AllavelClient.toggle(FEATURES.get(row));
        return true;
    }
}
