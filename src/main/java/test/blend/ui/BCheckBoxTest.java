/*
 * Shows one BCheckBox in the default BorderLayout window and prints its preferred size and insets
 * to standard output.
 */
package test.blend.ui;

import blend.ui.BCheckBox;

public class BCheckBoxTest extends SimpleTest {
    public static void main(String[] args) {
        start();
        BCheckBox checkBox = new BCheckBox("Duplicate Objects");
        System.out.println(checkBox.getPreferredSize());
        System.out.println(checkBox.getInsets());
        frame.add(checkBox);
        end();
    }
}
