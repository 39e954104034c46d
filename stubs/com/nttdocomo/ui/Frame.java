// Stand-in of the phone's DoJa runtime (not the real one): a whole screen, shown on the phone's 240 x 240 display.
package com.nttdocomo.ui;

public abstract class Frame extends javax.swing.JPanel {
    Frame() {
        setPreferredSize(new java.awt.Dimension(240, 240));
    }
}
