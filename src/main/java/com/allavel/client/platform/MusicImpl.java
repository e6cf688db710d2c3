/*
 * Gives ModernMusic the game's situational music together with its event id and delay range, and
 * reads and writes the music frequency option. Every Object parameter must be a Music, as the
 * casts require.
 */
package com.allavel.client.platform;

import java.util.Locale;

import net.minecraft.client.sounds.MusicInfo;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.Musics;

/** Music controls backed by the vanilla music manager. */
public final class MusicImpl extends ModernMusic {

    @Override
    protected Object situationMusic() {
        MusicInfo info = mc().getSituationalMusic();
        return info == null ? null : info.music();
    }

    @Override
    protected String event(Object music) {
        return ((Music) music).event().value().location().toString();
    }

    @Override
    protected int minDelay(Object music) {
        return ((Music) music).minDelay();
    }

    @Override
    protected int maxDelay(Object music) {
        return ((Music) music).maxDelay();
    }

    @Override
    protected void startSituationMusic() {
        MusicInfo info = mc().getSituationalMusic();
        // When no situational track is set, this falls back to the general in-game music so that
        // something still starts.
        manager().startPlaying(info != null && info.music() != null ? info
                : new MusicInfo(Musics.GAME));
    }

    @Override
    public boolean vanillaFrequency() {
        return true;
    }

    @Override
    public String frequency() {
        return mc().options.musicFrequency().get().name().toLowerCase(Locale.ROOT);
    }

    @Override
    public void setFrequency(String frequency) {
        // The name is matched to the enum constant in any case, which undoes frequency(). An
        // unknown name makes valueOf throw before the save, and a valid one is written to the
        // options file at once.
        mc().options.musicFrequency().set(MusicManager.MusicFrequency.valueOf(frequency.toUpperCase(Locale.ROOT)));
        mc().options.save();
    }
}
