/*
 * Static entry points that the platform layer and mixins call. Each reads a feature switch and
 * either returns the value to use or returns true when the client handled the event, so the caller
 * skips its own handling. The copied flag carries the chat screen's Copy label from a click to
 * later frames until the screen is opened again.
 */
package com.allavel.client;

import com.allavel.client.core.fairplay.FairPlay;
import com.allavel.client.platform.Canvas;

/** The platform layer's and the mixins' calls into the client. */
public final class Hooks {

    private static boolean copied;

    public static int outlineColor(int color) {
        return AllavelClient.on("outline") ? color() : color;
    }

    public static boolean crosshair(Canvas c) {
        if (!AllavelClient.on("crosshair")) {
            return false;
        }
        // On a 320 by 240 canvas the centre is 160, 120, so the fills cover 156..165 by 120..121
        // and 160..161 by 116..125.
        int x = c.width() / 2;
        int y = c.height() / 2;
        int color = color();
        c.fill(x - 4, y, x + 5, y + 1, color);
        c.fill(x, y - 4, x + 1, y + 5, color);
        return true;
    }

    public static boolean hideVanillaEffects() {
        return AllavelClient.on("effects");
    }

    public static void chatScreenOpened() {
        copied = false;
    }

    public static void chatScreenRender(Canvas c, int mouseX, int mouseY) {
        c.text(copied ? "Copied" : "Copy", 2, 2, 0xFFFFFFFF, true);
    }

    public static boolean chatScreenClick(double x, double y, int button) {
        if (button != 0 || x < 2 || x >= 36 || y < 2 || y >= 11) {
            return false;
        }
        copied |= AllavelClient.platform.copyLastChat();
        return true;
    }

    public static boolean chatScreenKey(String keyName, boolean ctrl) {
        if (!ctrl || !keyName.equals("key.keyboard.l")) {
            return false;
        }
        AllavelClient.platform.clearChat();
        return true;
    }

    public static void fairPlayPayload(String channel, byte[] data) {
        FairPlay.receive(data);
    }

    private static int color() {
        // The default FFFFFFFF parses unsigned to -1, opaque white; a setting that is not hex
        // throws NumberFormatException.
        return Integer.parseUnsignedInt(AllavelClient.setting("color", "FFFFFFFF"), 16);
    }
}
