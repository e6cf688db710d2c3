// Stand-in.
package net.minecraft.client.sounds;

public class MusicManager {
  public MusicInfo playing;
  /**
   * Only records the music, unlike Minecraft, which also starts playback.
   */
  public void startPlaying(MusicInfo music) { playing = music; }
  public enum MusicFrequency { DEFAULT }
}
