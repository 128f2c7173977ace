/*
 * Puts a vertical stack into a BTogglePanel that fills the window center. The stack holds three
 * borderless spinners inside a bordered three-row grid, followed by a button.
 */
package test.blend.ui;

import blend.ui.BButton;
import blend.ui.BPanel;
import blend.ui.BSpinner;
import blend.ui.BTogglePanel;
import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BoxLayout;

public class BTogglePanelTest extends SimpleTest {
	
	public static void main(String[] args) {
		start();
		BTogglePanel panel = new BTogglePanel("title");
		
		
		BPanel panel2 = new BPanel();
		// PAGE_AXIS stacks the grid and the button top to bottom.
		panel2.setLayout(new BoxLayout(panel2, BoxLayout.PAGE_AXIS));
		
		
		BSpinner x = new BSpinner(new BSpinnerTest.NumberModel(1, -5, 100, 1));
		BSpinner y = new BSpinner(new BSpinnerTest.NumberModel(1, -5, 100, 1));
		BSpinner z = new BSpinner(new BSpinnerTest.NumberModel(1, -5, 100, 1));
		x.setBorder(null);
		y.setBorder(null);
		z.setBorder(null);
		x.setMaximumSize(new Dimension(1000, x.getPreferredSize().height));
		y.setMaximumSize(new Dimension(1000, y.getPreferredSize().height));
		z.setMaximumSize(new Dimension(1000, z.getPreferredSize().height));
		
		BPanel xyz = new BPanel(new GridLayout(3, 1));
		// The outline color comes from the theme key text.outline, with 2-pixel insets on every
		// side around the three rows.
		Borders.RoundedCornerBorder border = new Borders.RoundedCornerBorder(Theme.color("text.outline"));
		border.insets.set(2, 2, 2, 2);
		xyz.setBorder(border);
		xyz.add(x);
		xyz.add(y);
		xyz.add(z);
		// The grid is capped at 1000 wide and at its preferred height, measured after the border
		// and rows are in place, so BoxLayout can widen it but never stretch it taller.
		xyz.setMaximumSize(new Dimension(1000, xyz.getPreferredSize().height));
		panel2.add(xyz);
		
		BButton button = new BButton("text");
		// The button gets the same cap, so it widens with the stack but keeps its own height.
		button.setMaximumSize(new Dimension(1000, button.getPreferredSize().height));
		panel2.add(button);
		
		panel.setContent(panel2);
		
		frame.add(panel, BorderLayout.CENTER);
		end();
	}
}
