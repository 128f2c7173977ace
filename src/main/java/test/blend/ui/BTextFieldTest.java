/*
 * Shows two BTextFields in a FlowLayout window with filler labels between them, after calling
 * Feel.focusOnPressed on the frame.
 */
package test.blend.ui;

import blend.ui.BTextField;
import blend.ui.Feel;

import java.awt.FlowLayout;

import javax.swing.JLabel;

public class BTextFieldTest extends SimpleTest {
    
    public static void main(String[] args) {
        layout = new FlowLayout();
        start();
        Feel.focusOnPressed(frame);

        BTextField text = new BTextField("Text field");
        frame.add(text);
        // Seven filler labels sit between the two fields in the flow.
        for (int i=0; i<7; i++) {
            frame.add(new JLabel("................"));
        }
        
        BTextField text2 = new BTextField("Text field");
        frame.add(text2);
        
        end();
    }
}
