// Stand-in.
package net.minecraft.client.renderer;

public class RenderPipelines { public static final String GUI_TEXTURED = "gui_textured"; }
