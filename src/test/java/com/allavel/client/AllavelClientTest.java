/*
 * End-to-end tests. Each test boots the mod through the launcher in Main into a new temporary game
 * directory, then drives it with ticks, frames and posted NeoForge events and compares the draw
 * calls that GuiGraphics records as text. Every start replaces the Minecraft instance, both buses
 * and the client's settings, so each test begins with every switch on.
 */
package com.allavel.client;

import static com.allavel.client.AllavelClient.*;
import static net.minecraft.client.main.Main.*;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;
import static org.junit.jupiter.api.Assertions.*;

import com.allavel.client.platform.*;
import com.mojang.blaze3d.platform.InputConstants;
import java.io.File;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.food.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class AllavelClientTest {

    @TempDir
    File dir;
    Minecraft mc;
    ModernPlatform p;

    @BeforeEach
    void launch() throws Exception {
        // FairPlay is static and outlives a restart, so denials left by a previous test are
        // cleared first.
        Hooks.fairPlayPayload("enzonicclient:fairplay", new byte[0]);
        start(AllavelClient.class.getName(), dir);
        mc = Minecraft.getInstance();
        p = platform;
    }

    /**
     * Posts the post-render event after rendering, so the client's drawing on that event is
     * captured too.
     */
    static String draw(Screen screen) {
        GuiGraphics g = new GuiGraphics();
        screen.render(g, 0, 0, 0);
        EVENT_BUS.post(new ScreenEvent.Render.Post(screen, g, 0, 0));
        return g.calls.toString();
    }

    /**
     * True when a listener canceled the press, meaning the client consumed the click.
     */
    static boolean click(Screen screen, double x, double y) {
        return EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, x, y, 0)).isCanceled();
    }

    @Test
    void startRegisters() {
        // Expected: crosshair, effects, HUD, then chat layers; one fair-play channel; and key code
        // 344, right shift in InputConstants.
        assertEquals("[minecraft:crosshair, minecraft:effects, enzonicclient:hud, minecraft:chat] [enzonicclient:fairplay] 344",
                layers.order + " " + payloads.registrar.channels().keySet() + " " + keys.mappings.get(0).key);
    }

    @Test
    void hud() {
        // 1.5 exhaustion shows as Exhaustion 1.50, and the lines sit at y 2, 12, 22 and 32.
        mc.player.getFoodData().addExhaustion(1.5f);
        tick();
        assertTrue(frame().matches("(?s).*0.5 64.0 -3.5, 2, 2.*plains, 2, 12.*overworld, 2, 22.*Exhaustion 1.50, 2, 32.*"));
        mc.options.hideGui = true;
        assertFalse(frame().contains("text"));
    }

    @Test
    void crosshair() {
        // The centre of 320 by 240 is 160, 120; -1 is the default color FFFFFFFF.
        assertTrue(frame().startsWith("[fill, 156, 120, 165, 121, -1]\n[fill, 160, 116, 161, 125, -1]"));
        toggle("crosshair");
        assertTrue(frame().startsWith("[minecraft:crosshair]"));
    }

    @Test
    void effects() {
        assertFalse(frame().contains("effects"));
        toggle("effects");
        assertTrue(frame().contains("effects"));
    }

    @Test
    void outline() {
        // Outline is on by default, so 5 is replaced by the default color -1.
        assertEquals(-1, Hooks.outlineColor(5));
        toggle("outline");
        assertEquals(5, Hooks.outlineColor(5));
    }

    @Test
    void tooltips() {
        List<Component> lines = new ArrayList<>();
        EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(new FoodProperties(5, 6.0f, true)), lines));
        // A stack without food properties adds no line, so exactly one line remains.
        EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(null), lines));
        assertEquals(List.of(Component.literal("Nutrition 5, saturation 6.0, always edible")), lines);
    }

    @Test
    void chatScreen() {
        Screen chat = new ChatScreen();
        mc.setScreen(chat);
        mc.gui.getChat().addMessage(Component.literal("old"));
        mc.gui.getChat().addMessage(Component.literal("new"));
        // x 40 lies outside the Copy box, which ends at 36.
        assertFalse(click(chat, 40, 5));
        assertTrue(click(chat, 5, 5));
        assertEquals("new", mc.keyboardHandler.clipboard);
        // 'L' is key code 76 and modifier 2 is Control; after the clear there is nothing left to
        // copy.
        assertTrue(EVENT_BUS.post(new ScreenEvent.KeyPressed.Pre(chat, 'L', 0, 2)).isCanceled());
        assertFalse(p.copyLastChat());
    }

    @Test
    void badge() {
        mc.setScreen(new PauseScreen());
        // With no widgets the badge sits at x 143, y 4.
        assertTrue(draw(mc.screen).contains("Allavel, 143, 4,"));
        mc.setScreen(new ChatScreen());
        assertFalse(draw(mc.screen).contains("Allavel"));
        Screen title = new TitleScreen();
        title.children().add(new AbstractWidget(100, 20));
        mc.setScreen(title);
        // A widget bottom of 100+20 puts the badge top at 124; 150, 126 falls inside 143..177 by
        // 124..133 and opens the menu.
        assertTrue(click(title, 150, 126));
        assertTrue(draw(mc.screen).contains("hud: on"));
    }

    @Test
    void menu() {
        // The queued press is consumed on the next tick and opens the menu.
        keys.mappings.get(0).click();
        tick();
        // y 25 hits row 1, crosshair, which is then drawn as off at y 22.
        assertTrue(mc.screen.mouseClicked(20, 25, 0));
        assertTrue(draw(mc.screen).contains("crosshair: off, 10, 22,"));
    }

    @Test
    void fairPlay() {
        // Delivered through the registered channel handler; hud and crosshair become denied.
        payloads.registrar.channels().values().forEach(c -> c.accept(io.netty.buffer.Unpooled.wrappedBuffer("hud,crosshair".getBytes())));
        assertFalse(on("hud") || on("crosshair"));
        // A later payload replaces the whole list, so hud is allowed again.
        Hooks.fairPlayPayload("enzonicclient:fairplay", "effects".getBytes());
        assertTrue(on("hud"));
    }

    @Test
    void settings() throws Exception {
        toggle("hud");
        // Shutdown saves the switches; the restart reads them back from the same directory.
        EVENT_BUS.post(new GameShuttingDownEvent());
        start(AllavelClient.class.getName(), dir);
        assertFalse(on("hud"));
    }

    @Test
    void input() {
        // 0 and 76 are held. 76 is key.keyboard.l. key.mouse.1 is also code 0 but a mouse key, so
        // it reads false. An unknown name reads false, and button 1 is named key.mouse.2.
        InputConstants.HELD.addAll(List.of(0, 76));
        assertEquals(List.of(true, false, false, "key.mouse.2"), List.of(p.isKeyboardKeyDown("key.keyboard.l"),
                p.isKeyboardKeyDown("key.mouse.1"), p.isKeyboardKeyDown("x"), p.mouseButtonName(1)));
    }

    @Test
    void canvas() {
        GuiGraphics g = new GuiGraphics();
        Canvas c = new CanvasImpl(g);
        // A zero-width fill and a fully transparent fill record nothing.
        c.fill(0, 0, 0, 5, -1);
        c.fill(0, 0, 5, 5, 0xFFFFFF);
        mc.connection = new ClientPacketListener(Map.of());
        // The connection knows no player x, so no head is drawn.
        assertFalse(c.playerHead("x", 0, 0, 8));
        c.richText(Component.literal("hi"), 1, 2, -1, false);
        c.richText(null, 1, 2, -1, false);
        assertEquals("[[text, hi, 1, 2, -1, false]]", g.calls.toString());
    }

    @Test
    void mapTiles() {
        MapTextures maps = new MapTexturesImpl();
        Object tile = maps.create(2);
        // A 2 by 2 tile is filled row by row, so pixel 0, 1 is index 2, value 3.
        maps.upload(tile, new int[]{1, 2, 3, 4});
        ResourceLocation id = ResourceLocation.tryParse("enzonicclient:worldmap/tile_0");
        assertEquals(3, ((DynamicTexture) mc.getTextureManager().get(id)).getPixels().getPixel(0, 1));
        GuiGraphics g = new GuiGraphics();
        new CanvasImpl(g).mapTexture(tile, 0, 0, 16, 16, 2);
        assertEquals("[[blit, " + id + ", 0, 0, 16, 16]]", g.calls.toString());
        maps.release(tile);
        assertTrue(mc.getTextureManager().isEmpty());
    }

    @Test
    void music() {
        ModernMusic music = new MusicImpl();
        // Game music in a world, with delays from 12000 to 24000.
        assertEquals("minecraft:music.game 12000-24000", music.situation());
        p.leaveWorld();
        music.play();
        assertSame(Musics.GAME, mc.getMusicManager().playing.music());
        // An unknown frequency name is rejected; setting the current one saves the options once.
        assertThrows(IllegalArgumentException.class, () -> music.setFrequency("often"));
        music.setFrequency(music.frequency());
        assertEquals(1, mc.options.saves);
    }

    @Test
    void screensAndWorlds() {
        p.leaveWorld();
        assertInstanceOf(TitleScreen.class, p.currentScreen());
        p.connect("localhost:25566", "Test");
        assertEquals("Test", ((ConnectScreen) p.currentScreen()).server.name());
    }
}
