/*
 * Shows three BToggleButtons in a FlowLayout window; with no ButtonGroup, each one toggles on its
 * own.
 */
package test.blend.ui;

import blend.ui.BToggleButton;

import java.awt.FlowLayout;

public class BToggleButtonTest extends SimpleTest {
    
    public static void main(String[] args) {
        layout = new FlowLayout();
        start();
        
        BToggleButton b1 = new BToggleButton("aaa");
        frame.add(b1);
        
        BToggleButton b2 = new BToggleButton("bbb");
        frame.add(b2);
        
        BToggleButton b3 = new BToggleButton("ccc");
        frame.add(b3);
        
        end();
    }

}
