/*
 * Fills the center of a default BorderLayout window with a BFileChooser, so it stretches with the
 * frame.
 */
package test.blend.ui;

import blend.ui.BFileChooser;

import java.awt.BorderLayout;

public class BFileChooserTest extends SimpleTest {
    
    public static void main(String[] args) {
        start();
        
        BFileChooser ch = new BFileChooser();
        frame.add(ch, BorderLayout.CENTER);
        end();
    }
}
