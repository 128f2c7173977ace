/*
 * Shared window harness for the B component tests. A test optionally sets layout, calls start() to
 * create the frame, adds components to frame, then calls end() to size and show it. All fields are
 * static, so one frame and one layout serve the whole run.
 */
package test.blend.ui;

import blend.ui.theme.Theme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JFrame;

/**
 * Use for a basic window test
 */
public class SimpleTest {
    
    /**
     * Read only when start() builds the frame, so it must be assigned before start(); null means
     * BorderLayout.
     */
    public static LayoutManager layout = null;
    public static Dimension minSize = new Dimension(100, 100);
    public static JFrame frame;
    
    public static void start()  {
        frame = frame();
    }
    
    /**
     * Packs to preferred size, raises each dimension to at least minSize, then centers the frame
     * on screen; for example, a packed 80 by 150 frame ends at 100 by 150.
     */
    public static void end()  {
        frame.pack();
        Dimension d = frame.getSize();
        if (d.width < minSize.width)
            d.width = minSize.width;
        if (d.height < minSize.height)
            d.height = minSize.height;
        frame.setSize(d);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
    
    public static JFrame frame() {
        JFrame frame = new JFrame();
        if (layout == null) layout = new BorderLayout();
        frame.setLayout(layout);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().setBackground(Theme.color("panel.inner"));
        return frame;
    }
}
