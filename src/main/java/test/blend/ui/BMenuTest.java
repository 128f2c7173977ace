/*
 * Builds a File menu with three items in a BMenuBar and shows it at the top of a window beside a
 * label.
 */
package test.blend.ui;

import blend.ui.BLabel;
import blend.ui.BMenu;
import blend.ui.BMenuBar;
import blend.ui.BMenuItem;
import blend.ui.BPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class BMenuTest extends SimpleTest {

    public static void main(String[] args) {
        start();
        
        BMenuBar bar = new BMenuBar();
        BMenu file = new BMenu("File");
        BMenuItem open = new BMenuItem("Open");
        file.add(open);
        BMenuItem save = new BMenuItem("Save");
        file.add(save);
        BMenuItem close = new BMenuItem("Close");
        file.add(close);
        bar.add(file);
        
        // The bar goes into an ordinary BPanel at NORTH rather than the frame's menu bar slot, so
        // it lays out like any other component next to the label.
        BPanel north = new BPanel();
        north.add(bar);
        north.add(new BLabel("hey"));
        frame.add(north, BorderLayout.NORTH);
        
        // An empty panel takes CENTER, giving the window a body below the bar.
        frame.add(new JPanel(), BorderLayout.CENTER);

        end();
    }
    

}
