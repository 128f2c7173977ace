/*
 * Opens a FlowLayout window holding one BButton with tooltip text, for checking how it looks and
 * how the tooltip shows.
 */
package test.blend.ui;

import blend.ui.BButton;

import java.awt.FlowLayout;

public class BButtonTest extends SimpleTest {
    
    public static void main(String[] args) {
        layout = new FlowLayout();
        start();

        BButton label = new BButton("text");
        label.setToolTipText("abc");
        frame.add(label);
        
        end();
    }
}
