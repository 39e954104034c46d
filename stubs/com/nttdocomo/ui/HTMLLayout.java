// Stand-in of the phone's DoJa runtime (not the real one): lays a Panel's components out in lines, in the order added.
package com.nttdocomo.ui;

import javax.swing.JPanel;

public class HTMLLayout {
    /** The line that the next component goes on; null after br(). */
    JPanel line;

    public void br() {
        line = null;
    }
}
