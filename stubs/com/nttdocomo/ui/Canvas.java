// Stand-in of the phone's DoJa runtime (not the real one): a frame that the app draws itself and that takes the keys:
// releasing Enter gives processEvent(1, 20), the select key; releasing 0 to 9 gives processEvent(1, that digit).
package com.nttdocomo.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

public abstract class Canvas extends Frame {
    public Canvas() {
        setFocusable(true);
        addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                int code = e.getKeyCode();
                if (code == KeyEvent.VK_ENTER) {
                    processEvent(1, 20);
                } else if (code >= KeyEvent.VK_0 && code <= KeyEvent.VK_9) {
                    processEvent(1, code - KeyEvent.VK_0);
                }
            }
        });
    }

    public abstract void paint(Graphics g);

    public void processEvent(int type, int param) {
    }

    protected void paintComponent(java.awt.Graphics g) {
        super.paintComponent(g);
        paint(new Graphics(g));
    }
}
