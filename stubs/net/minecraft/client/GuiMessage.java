// Stand-in.
package net.minecraft.client;

public record GuiMessage(Object content) {}
