/*
 * A borderless menu bar in the panel color, drawn by the basic UI.
 */
package blend.ui;

import blend.ui.theme.Theme;

import javax.swing.JMenuBar;
import javax.swing.plaf.basic.BasicMenuBarUI;

@SuppressWarnings("serial")
public class BMenuBar extends JMenuBar
{
public BMenuBar()
{
	setBorder(null);
	setBackground(Theme.color("panel.inner"));
}

@Override
public void updateUI()
{
	// This always installs the basic UI, so the bar keeps the basic look whatever look and feel is
	// active.
	setUI(new BasicMenuBarUI());
}

}
