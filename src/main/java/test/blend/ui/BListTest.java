/*
 * Wraps a six-item BList in a BScrollPane, gives the pane the list's shared border, and centers it
 * in the window.
 */
package test.blend.ui;

import blend.ui.BList;
import blend.ui.BScrollPane;

import java.awt.BorderLayout;

public class BListTest extends SimpleTest {
    
    public static void main(String[] args) {
    	start();
    	
        BList list = new BList(new String[] {
        		"Material",
        		"123",
        		"xyz",
        		"aaa",
        		"abcd",
        		"apple",
        });
        BScrollPane pane = new BScrollPane(list);
        pane.setBorder(BList.border);
        // Prints the installed border and the insets it reports for this pane, to confirm what
        // setBorder put in place.
        System.out.println(pane.getBorder());
        System.out.println(pane.getBorder().getBorderInsets(pane));
        frame.add(pane, BorderLayout.CENTER);
    	
    	end();
    }
}
