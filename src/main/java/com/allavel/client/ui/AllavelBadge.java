/*
 * Places the word horizontally centred 4 px below the lowest widget. render and click derive the
 * same box from the screen width and widgetsBottom, so the two must change together. A left click
 * inside the box opens the menu.
 */
package com.allavel.client.ui;

import com.allavel.client.AllavelClient;
import com.allavel.client.platform.Canvas;

import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;

/** The word Allavel, 34 by 9 px, under the title and pause screens' buttons. */
public final class AllavelBadge {

    public static boolean appliesTo(Screen screen) {
        return screen instanceof TitleScreen || screen instanceof PauseScreen;
    }

    public static void render(Screen screen, Canvas c, int mouseX, int mouseY) {
        // Width 320 with no widgets gives x (320-34)/2 = 143 and y 0+4 = 4.
        c.text("Allavel", (screen.width - 34) / 2, top(screen), 0xFFFFFFFF, true);
    }

    public static boolean click(Screen screen, double x, double y, int button) {
        int left = (screen.width - 34) / 2;
        int top = top(screen);
        if (button != 0 || x < left || x >= left + 34 || y < top || y >= top + 9) {
            return false;
        }
        AllavelMenu.open();
        return true;
    }

    private static int top(Screen screen) {
        return AllavelClient.platform.widgetsBottom(screen) + 4;
    }
}
