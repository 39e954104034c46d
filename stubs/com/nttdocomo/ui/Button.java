// Stand-in of the phone's DoJa runtime (not the real one): a button on a Panel; pressing it calls the panel's
// ComponentListener with (this button, 1, 0).
package com.nttdocomo.ui;

public class Button extends Component {
    public Button(String label) {
        super(new javax.swing.JButton(label));
    }
}
