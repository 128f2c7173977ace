/*
 * Shows three mutually exclusive BRadioButtons, joined by a ButtonGroup and placed side by side by
 * Borders.group, in a FlowLayout window. The class also has its own group helpers. These lay
 * components in a gap-free row and set a sharpEdge value on each RoundedCornerBorder, with
 * different values for the first, middle and last components.
 */
package test.blend.ui;

import blend.ui.BPanel;
import blend.ui.BRadioButton;
import blend.ui.theme.Borders;

import java.awt.FlowLayout;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.border.Border;

public class BRadioButtonTest extends SimpleTest {
    
    public static void main(String[] args) {
        layout = new FlowLayout();
        start();
        
        // The ButtonGroup keeps at most one of the three buttons selected.
        ButtonGroup group = new ButtonGroup();

        BRadioButton r1 = new BRadioButton("aaa");
        BRadioButton r2 = new BRadioButton("bbb");
        BRadioButton r3 = new BRadioButton("ccc");
        
        group.add(r1);
        group.add(r2);
        group.add(r3);

        frame.add(Borders.group(false, r1, r2, r3));

        end();
    }
    
    
    /**
     * Delegates to group(true, comps).
     */
    public static JComponent group(JComponent... comps) {
        return group(true, comps);
    }
    
    /**
     * A single component comes back as is, with its border unchanged, and an empty array throws
     * ArrayIndexOutOfBoundsException at comps[0]. The row always uses a left-aligned FlowLayout
     * with zero gaps, whatever the flag says. With two components the middle loop runs zero times,
     * so only the first and last values get set.
     */
    public static JComponent group(boolean horizontal, JComponent... comps) {
        if (comps.length == 1) return comps[0];
        BPanel panel = new BPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        JComponent c;
        Border b;
        
        c = comps[0];
        panel.add(c);
        b = c.getBorder();
        if (b instanceof Borders.RoundedCornerBorder) {
            Borders.RoundedCornerBorder r = (Borders.RoundedCornerBorder)b;
            r.sharpEdge = Borders.RoundedCornerBorder.EDGE_TOP_RIGHT + Borders.RoundedCornerBorder.EDGE_BOTTOM_RIGHT + Borders.RoundedCornerBorder.HIDE_RIGHT;
        }
        
        for (int i=1; i<comps.length-1; i++) {
            c = comps[i];
            panel.add(c);
            b = c.getBorder();
            if (b instanceof Borders.RoundedCornerBorder) {
                Borders.RoundedCornerBorder r = (Borders.RoundedCornerBorder)b;
                r.sharpEdge = Borders.RoundedCornerBorder.EDGE_ALL + Borders.RoundedCornerBorder.HIDE_RIGHT;
            }
        }
        
        c = comps[comps.length-1];
        panel.add(c);
        b = c.getBorder();
        if (b instanceof Borders.RoundedCornerBorder) {
            Borders.RoundedCornerBorder r = (Borders.RoundedCornerBorder)b;
            r.sharpEdge = Borders.RoundedCornerBorder.EDGE_TOP_LEFT + Borders.RoundedCornerBorder.EDGE_BOTTOM_LEFT;
        }
        
        return panel;
    }

}
