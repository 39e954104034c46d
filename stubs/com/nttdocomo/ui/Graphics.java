// Stand-in of the phone's DoJa runtime (not the real one): drawing on a Canvas, through Java's own Graphics.
package com.nttdocomo.ui;

public class Graphics {
    private final java.awt.Graphics g;

    public Graphics(java.awt.Graphics g) {
        this.g = g;
    }

    public void drawImage(Image image, int x, int y) {
        g.drawImage(image.image, x, y, null);
    }

    /** y is the baseline of the text. */
    public void drawString(String text, int x, int y) {
        g.drawString(text, x, y);
    }
}
