// Stand-in.
package net.minecraft.client.gui.components;

public record AbstractWidget(int getY, int getHeight) {}
