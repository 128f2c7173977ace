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

        BButton button = new BButton("text");
        button.setToolTipText("abc");
        frame.add(button);
        
        end();
    }
}
