// Stand-in.
package net.minecraft.sounds;

public record Music(net.minecraft.core.Holder<SoundEvent> event, int minDelay, int maxDelay) {}
