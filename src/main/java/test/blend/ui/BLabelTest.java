/*
 * Shows one BLabel in a FlowLayout window, so the label keeps its preferred size for inspection.
 */
package test.blend.ui;

import blend.ui.BLabel;

import java.awt.FlowLayout;

public class BLabelTest extends SimpleTest {
    
    public static void main(String[] args) {
        layout = new FlowLayout();
        start();

        BLabel label = new BLabel("Duplicate Objects");
        frame.add(label);
        
        end();
    }
}
