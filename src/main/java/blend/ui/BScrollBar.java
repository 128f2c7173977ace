/*
 * Scroll bar painted in the theme's scroll colours: the track is filled with the background set at
 * construction, the thumb is a rounded, outlined rectangle, and both end buttons are arrow buttons
 * in the same colours. Because updateUI installs BScrollBarUI, the custom painting survives a look
 * refresh.
 */
package blend.ui;

import blend.ui.theme.Theme;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.plaf.basic.BasicScrollBarUI;

@SuppressWarnings("serial")
public class BScrollBar extends JScrollBar
{
public BScrollBar(int orientation)
{
	super(orientation);
	_init();
}

private void _init()
{
	setBackground(Theme.color("scroll.inner"));
}

@Override
public void updateUI()
{
	setUI(new BScrollBarUI());
}

static class BScrollBarUI extends BasicScrollBarUI
{

@Override
protected void paintTrack(Graphics g, JComponent c, Rectangle r)
{
	g.setColor(c.getBackground());
	g.fillRect(r.x, r.y, r.width, r.height);
}

@Override
protected void paintThumb(Graphics g, JComponent c, Rectangle r)
{
	// An empty thumb rectangle or a disabled bar draws no thumb, so only the track shows.
	if (r.isEmpty() || !scrollbar.isEnabled())
		return;
	Graphics2D g2 = (Graphics2D)g;
	g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
	g2.setColor(Theme.color("scroll.item"));
	// Moving in by one pixel and shrinking by three keeps the fill and its outline inside r: for r
	// 12 pixels wide the shape starts at r.x + 1 and is 9 wide.
	g2.fillRoundRect(r.x + 1, r.y + 1, r.width - 3, r.height - 3, 8, 8);
	g2.setColor(Theme.color("scroll.outline"));
	g2.drawRoundRect(r.x + 1, r.y + 1, r.width - 3, r.height - 3, 8, 8);
}

@Override
protected JButton createDecreaseButton(int orientation)
{
	return createArrow(orientation);
}

@Override
protected JButton createIncreaseButton(int orientation)
{
	return createArrow(orientation);
}

JButton createArrow(int orientation)
{
	// The arrow is drawn in the thumb colour on the track colour, framed by the outline.
	JButton b = new BasicArrowButton(orientation, Theme.color("scroll.inner"), Theme.color("scroll.inner"),
		Theme.color("scroll.item"), Theme.color("scroll.inner"));
	// The same line border frames both end buttons, because both createDecreaseButton and
	// createIncreaseButton call this method.
	b.setBorder(BorderFactory.createLineBorder(Theme.color("scroll.outline")));
	return b;
}
}

}
