/*
 * Drawing operations in GUI coordinates for client code that does not touch the game's graphics
 * classes; colors are packed ARGB ints, so 0xFFFFFFFF is opaque white.
 */
package com.allavel.client.platform;

/** Drawing in GUI coordinates. */
public interface Canvas {

    int width();

    int height();

    /**
     * x1,y1 are inclusive and x2,y2 exclusive, as in the game's fill; a 9 px bar centred on x runs
     * from x-4 to x+5.
     */
    void fill(int x1, int y1, int x2, int y2, int argb);

    void gradient(int x1, int y1, int x2, int y2, int top, int bottom);

    void text(String text, int x, int y, int argb, boolean shadow);

    void sprite(String name, int x, int y, int w, int h, int textureSize, int argb);

    void mapTexture(Object handle, int x1, int y1, int x2, int y2, int size);

    boolean playerHead(String uuid, int x, int y, int size);

    void item(ItemView item, int x, int y);

    void effectIcon(EffectView view, int x, int y, int size);

    void push();

    void pop();

    void translate(float x, float y);

    void scale(float s);

    void scissor(int x1, int y1, int x2, int y2);

    void endScissor();

    void nextLayer();

    void rotate(float degrees);

    void richText(Object text, int x, int y, int argb, boolean shadow);

    void itemOverlay(ItemView item, int x, int y);
}
