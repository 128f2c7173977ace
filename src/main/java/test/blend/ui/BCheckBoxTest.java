/*
 * Shows one BCheckBox in the default BorderLayout window and prints its preferred size and insets
 * to standard output.
 */
package test.blend.ui;

import blend.ui.BCheckBox;

public class BCheckBoxTest extends SimpleTest {
    public static void main(String[] args) {
        start();
        BCheckBox label = new BCheckBox("Duplicate Objects");
        System.out.println(label.getPreferredSize());
        System.out.println(label.getInsets());
        frame.add(label);
        end();
    }
}
