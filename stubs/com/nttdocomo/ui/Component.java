// Stand-in of the phone's DoJa runtime (not the real one): a part of a Panel, shown by a Swing component.
package com.nttdocomo.ui;

import javax.swing.JComponent;

public class Component {
    final JComponent view;

    Component(JComponent view) {
        this.view = view;
    }
}
