// Stand-in.
package net.minecraft.client.sounds;

public record MusicInfo(Object music) {}
