// Stand-in.
package net.minecraft.client;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.sounds.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;

public class Minecraft {
  private static Minecraft instance;
  public final File gameDirectory;
  public final Options options = new Options();
  public final Gui gui = new Gui();
  public Object font;
  public final KeyboardHandler keyboardHandler = new KeyboardHandler();
  private final TextureManager textures = new TextureManager();
  private final MusicManager music = new MusicManager();
  public GameRenderer gameRenderer;
  public Level level;
  public Player player;
  public ClientPacketListener connection;
  public Screen screen;
  public Minecraft(File gameDirectory) { this.gameDirectory = gameDirectory; instance = this; }
  public static Minecraft getInstance() { return instance; }
  public void setScreen(Screen s) { NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(s)); screen = s; }
  /**
   * A new window with handle 0 on every call, where the game returns its one real window.
   */
  public Window getWindow() { return new Window(0); }
  public TextureManager getTextureManager() { return textures; }
  public ClientPacketListener getConnection() { return connection; }
  public MusicManager getMusicManager() { return music; }
  /**
   * Without a level the music is null, where the game plays menu music; with a level it is always
   * game music, whatever the biome or mode.
   */
  public MusicInfo getSituationalMusic() { return new MusicInfo(level == null ? null : Musics.GAME); }

  public record Window(long getWindow) {}
  public record GameRenderer(Camera getMainCamera) {}
  public record Player(BlockPos blockPosition, FoodData getFoodData) {}
  public static class KeyboardHandler { public String clipboard; public void setClipboard(String s) { clipboard = s; } }
  public static class TextureManager extends java.util.HashMap<Object, Object> {
    public void register(Object id, Object texture) { put(id, texture); }
    public void release(Object id) { remove(id); }
  }
  public static class Options {
    public boolean hideGui;
    public int saves;
    private final AtomicReference<MusicManager.MusicFrequency> music = new AtomicReference<>(MusicManager.MusicFrequency.DEFAULT);
    public AtomicReference<MusicManager.MusicFrequency> musicFrequency() { return music; }
    public void save() { saves++; }
  }
}
