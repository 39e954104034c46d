// Stand-in of the phone's DoJa runtime (not the real one): what a Panel tells of its components; type 1 is a button pressed.
package com.nttdocomo.ui;

public interface ComponentListener {
    void componentAction(Component c, int type, int param);
}
