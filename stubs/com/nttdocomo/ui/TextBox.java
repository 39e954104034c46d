// Stand-in of the phone's DoJa runtime (not the real one): an editable text field on a Panel.
package com.nttdocomo.ui;

import javax.swing.JTextField;

public class TextBox extends Component {
    public TextBox(String text, int columns, int rows, int mode) {
        super(new JTextField(text, columns));
    }

    public String getText() {
        return ((JTextField) view).getText();
    }
}
