/*
 * Shows a single BColorChooser in a window laid out by BGridBagLayout, for visual inspection.
 */
package test.blend.ui;

import blend.ui.BColorChooser;
import blend.ui.BGridBagLayout;

public class BColorBoxTest extends SimpleTest {
    
    public static void main(String[] args) {
        layout = new BGridBagLayout();
        start();
        
        frame.add(new BColorChooser());
        
        end();
    }
}
