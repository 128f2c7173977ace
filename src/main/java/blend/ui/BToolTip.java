/*
 * Restyles tool tips with white text, a theme background and a rounded outline, then paints the
 * background as a rounded rectangle before the normal tool tip painting. createUI hands the same
 * shared delegate to every component.
 */
package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JToolTip;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicToolTipUI;

/**
 * This class overrides the BasicToolTipUI class and installs its
 * own defaults.
 */
public class BToolTip extends JToolTip {

	public static class BToolTipUI extends BasicToolTipUI {

		static BToolTipUI sharedInstance = new BToolTipUI();

		protected void installDefaults(JComponent c) {
			super.installDefaults(c);
			c.setForeground(Color.white);
			c.setBackground(Theme.color("menuback.inner"));
			c.setBorder(new Borders.RoundedCornerBorder(Theme.color("menuback.outline")));
			c.setOpaque(false);
		}

		public void update(Graphics g, JComponent c) {
			g.setColor(c.getBackground());
			// The component was made non-opaque at install, so the corners outside this
			// 8-pixel-arc fill are left unpainted.
			g.fillRoundRect(0, 0, c.getWidth(), c.getHeight(), 8, 8);
			paint(g, c);
		}

		public static ComponentUI createUI(JComponent c) {
			return sharedInstance;
		}

	}

}
