/*
 * Shows a BSplitPane filling the window, with an empty panel on each side of the divider.
 */
package test.blend.ui;

import blend.ui.BSplitPane;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;

public class BSplitPaneTest extends SimpleTest {
    
    public static void main(String[] args) {
        start();
        BSplitPane pane = new BSplitPane();
        
        JPanel left = new JPanel();
        // Darkening yellow twice gives the left side a color distinct from the default right
        // panel, so the divider stands out.
        left.setBackground(Color.yellow.darker().darker());
        pane.setLeftComponent(left);
        
        JPanel right = new JPanel();
        pane.setRightComponent(right);
        
        frame.add(pane, BorderLayout.CENTER);
        
        end();
    }

}
