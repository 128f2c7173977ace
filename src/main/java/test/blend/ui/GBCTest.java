/*
 * A plain Swing window, independent of SimpleTest, that stacks two 200 by 200 bordered panels in a
 * GridBagLayout to check how anchor, weight and fill behave.
 */
package test.blend.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class GBCTest extends JFrame {
    
    public GBCTest() {
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTH;
        // With weighty 0, no row receives extra height when the frame grows taller.
        gbc.weighty = 0;
        
        JPanel one = new JPanel();
        one.setPreferredSize(new Dimension(200, 200));
        one.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        JPanel two = new JPanel();
        two.setPreferredSize(new Dimension(200, 200));
        two.setBorder(BorderFactory.createLineBorder(Color.BLACK));
        add(one, gbc);
        // GridBagLayout copies the constraints on add, so changing gbc now affects only the second
        // panel, which goes to row 1 and fills its cell vertically.
        gbc.gridy = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.VERTICAL;
        add(two, gbc);
        
        
        
        pack();
        setVisible(true);
    }
    
    public static void main(String[] args) {
        new GBCTest();
    }
}
