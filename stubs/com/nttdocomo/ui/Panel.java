// Stand-in of the phone's DoJa runtime (not the real one): a frame of Labels, TextBoxes and Buttons, one line below another.
package com.nttdocomo.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class Panel extends Frame {
    private HTMLLayout layout = new HTMLLayout();
    private ComponentListener listener;
    private final JPanel lines = new JPanel();

    public Panel() {
        setLayout(new BorderLayout());
        lines.setLayout(new BoxLayout(lines, BoxLayout.Y_AXIS));
        add(lines, BorderLayout.NORTH);
    }

    public void setLayoutManager(HTMLLayout layout) {
        this.layout = layout;
    }

    public void add(final Component c) {
        if (layout.line == null) {
            layout.line = new JPanel(new FlowLayout(FlowLayout.LEFT));
            lines.add(layout.line);
        }
        layout.line.add(c.view);
        if (c.view instanceof JButton) {
            ((JButton) c.view).addActionListener(e -> {
                if (listener != null) {
                    listener.componentAction(c, 1, 0);
                }
            });
        }
    }

    public void setComponentListener(ComponentListener listener) {
        this.listener = listener;
    }
}
