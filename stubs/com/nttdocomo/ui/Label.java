// Stand-in of the phone's DoJa runtime (not the real one): a line of text on a Panel.
package com.nttdocomo.ui;

public class Label extends Component {
    public Label(String text) {
        super(new javax.swing.JLabel(text));
    }
}
