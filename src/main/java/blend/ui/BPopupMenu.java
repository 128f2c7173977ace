/*
 * A popup menu with a rounded themed border that closes when the pointer moves too far from it.
 * While the menu is visible, its motion listener is registered through
 * Listener.setMouseMotionListener, and that registration is cleared when the menu hides. show sets
 * which way the border rounds before the popup appears.
 */
package blend.ui;

import blend.ui.theme.Theme;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JPopupMenu;

@SuppressWarnings("serial")
public class BPopupMenu extends JPopupMenu
{
private MouseMotionListener motionListener;

public BPopupMenu()
{
	_init();
}

public BPopupMenu(String label)
{
	super(label);
	_init();
}

private void _init()
{
	setBorder(new BComboBox.MenuRoundBorder(Theme.color("menuback.outline")));
	setOpaque(false);
	setBackground(Theme.color("menuback.inner"));
	// One rectangle is reused by every mouse-move check rather than allocated on each event.
	final Rectangle rect = new Rectangle();
	motionListener = new MouseMotionListener()
	{
	public void mouseMoved(MouseEvent e)
	{
		Point p = getLocationOnScreen();
		int d = Feel.POPUP_CLOSE_DISTANCE;
		// With the popup at screen (100,200), size 80x60 and a distance of 20, the zone is
		// (80,180) with size 120x100; moving outside it hides the popup.
		rect.setLocation(p.x - d, p.y - d);
		rect.setSize(getWidth() + d + d, getHeight() + d + d);
		if (!rect.contains(e.getXOnScreen(), e.getYOnScreen()))
		    setVisible(false);
	}
	public void mouseDragged(MouseEvent e)
    {
        e.consume();
    }
	};
}

@Override
public void show(Component invoker, int x, int y)
{
	if (getBorder() instanceof BComboBox.MenuRoundBorder)
	{
		BComboBox.MenuRoundBorder b = (BComboBox.MenuRoundBorder)getBorder();
		// A negative y places the popup above the invoker's origin, and the border uses this flag
		// to choose which side to round.
		b.roundup = y < 0;
	}
    super.show(invoker, x, y);
}

@Override
public void setVisible(boolean b)
{
    // Repeated calls with the same state return early, so the listener is not registered or
    // cleared twice.
    if (b == isVisible())
        return;
    Listener.setMouseMotionListener(b ? motionListener : null);
	super.setVisible(b);
	repaint();
}

}
