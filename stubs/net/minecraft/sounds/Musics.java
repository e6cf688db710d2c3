// Stand-in.
package net.minecraft.sounds;

import java.util.*;
import net.minecraft.core.*;

public class Musics {
  public static final Music GAME = new Music(new Holder<>(new SoundEvent("minecraft:music.game"), Optional.empty()), 12000, 24000);
}
