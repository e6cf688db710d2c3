/*
 * Base for music control on the game's music manager. Subclasses pull the event name and delay
 * bounds out of the current situational music, and situation joins them into one line. Starting
 * playback and the frequency option are left to subclasses.
 */
package com.allavel.client.platform;

import net.minecraft.client.Minecraft;
import net.minecraft.client.sounds.MusicManager;

/** Music controls over the game's music manager. */
public abstract class ModernMusic {

    protected static Minecraft mc() {
        return Minecraft.getInstance();
    }

    protected static MusicManager manager() {
        return mc().getMusicManager();
    }

    protected abstract Object situationMusic();

    protected abstract String event(Object music);

    protected abstract int minDelay(Object music);

    protected abstract int maxDelay(Object music);

    protected abstract void startSituationMusic();

    public abstract boolean vanillaFrequency();

    public abstract String frequency();

    public abstract void setFrequency(String frequency);

    /** As in {@code minecraft:music.game 1200-3600}; null for none. */
    public String situation() {
        Object music = situationMusic();
        // No situational music gives null instead of a line.
        return music == null ? null : event(music) + " " + minDelay(music) + "-" + maxDelay(music);
    }

    public void play() {
        startSituationMusic();
    }
}
