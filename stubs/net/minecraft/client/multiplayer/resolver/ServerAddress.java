// Stand-in.
package net.minecraft.client.multiplayer.resolver;

/**
 * Stores the raw text unsplit, unlike Minecraft, which parses host and port.
 */
public record ServerAddress(String text) { public static ServerAddress parseString(String text) { return new ServerAddress(text); } }
