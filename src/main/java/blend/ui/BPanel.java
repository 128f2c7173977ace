/*
 * A JPanel in the theme's panel color that registers Feel.focusOnPressed on itself at
 * construction.
 */
package blend.ui;

import blend.ui.theme.Theme;

import java.awt.LayoutManager;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;

@SuppressWarnings("serial")
public class BPanel extends JPanel
{
	
public BPanel()
{
	_init();
}
	
public BPanel(boolean isDoubleBuffered)
{
	super(isDoubleBuffered);
	_init();
}

public BPanel(LayoutManager layout)
{
	super(layout);
	_init();
}

public BPanel(LayoutManager layout, boolean isDoubleBuffered)
{
	super(layout, isDoubleBuffered);
	_init();
}

private void _init()
{
	setBackground(Theme.color("panel.inner"));
	Feel.focusOnPressed(this);
}

/**
 * Public entry point that hands a mouse event to the protected processMouseEvent, so outside code
 * can dispatch events to this panel.
 */
public void MouseEvent(MouseEvent e)
{
	super.processMouseEvent(e);
}

}
