/*
 * Puts ten labels in a panel fixed at 300 by 300 and centers that panel inside a BScrollPane.
 */
package test.blend.ui;

import blend.ui.BLabel;
import blend.ui.BPanel;
import blend.ui.BScrollPane;

import java.awt.BorderLayout;
import java.awt.Dimension;

public class BScrollPaneTest extends SimpleTest {
    
    public static void main(String[] args) {
        start();
        BPanel panel = new BPanel();
        // The scroll pane's viewport sizes against this fixed preferred size, regardless of how
        // the labels flow.
        panel.setPreferredSize(new Dimension(300, 300));
        for (int i=0; i<10; i++) {
            panel.add(new BLabel("hey "+i));
        }
        frame.add(new BScrollPane(panel), BorderLayout.CENTER);
        end();
    }
}
