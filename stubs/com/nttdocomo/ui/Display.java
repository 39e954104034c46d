// Stand-in of the phone's DoJa runtime (not the real one): the display, a Swing window showing the current frame.
package com.nttdocomo.ui;

import javax.swing.JFrame;

public class Display {
    private static Frame current;
    private static JFrame window;

    public static void setCurrent(Frame frame) {
        current = frame;
        if (window != null) {
            window.setContentPane(frame);
            window.pack();
            // the keys go to the canvas, or to the panel's first text box
            java.awt.Component first = window.getFocusTraversalPolicy().getDefaultComponent(window);
            if (first != null) {
                first.requestFocusInWindow();
            }
        }
    }

    public static Frame getCurrent() {
        return current;
    }

    /** Opens the window; without it (as in tests) the frames are only held. */
    public static void open() {
        window = new JFrame("uranai2");
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setResizable(false);
        setCurrent(current);
        window.setVisible(true);
    }
}
