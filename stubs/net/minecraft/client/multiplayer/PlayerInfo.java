// Stand-in.
package net.minecraft.client.multiplayer;

public record PlayerInfo(Object getSkin) {}
