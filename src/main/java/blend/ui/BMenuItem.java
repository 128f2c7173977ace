/*
 * A menu item with a transparent background and themed text, selection and accelerator colors,
 * drawn by a basic UI subclass. It adds two ways to attach keys. One is a shortcut that works
 * while any descendant has focus and triggers a click. The other is an accelerator combined with
 * the platform's menu shortcut modifier.
 */
package blend.ui;

import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.plaf.basic.BasicMenuItemUI;

@SuppressWarnings("serial")
public class BMenuItem extends JMenuItem
{
public BMenuItem()
{
	_init();
}

public BMenuItem(Icon icon)
{
	super(icon);
	_init();
}

public BMenuItem(String text)
{
	super(text);
	_init();
}

public BMenuItem(Action a)
{
	super(a);
	_init();
}

public BMenuItem(String text, Icon icon)
{
	super(text, icon);
	_init();
}

public BMenuItem(String text, int mnemonic)
{
	super(text, mnemonic);
	_init();
}

protected void _init()
{
	setFont(Theme.font);
	setForeground(Theme.color("menuitem.text"));
	// Alpha zero makes the item transparent, so the parent's background shows through.
	setBackground(new Color(0,0,0,0));
	setBorder(null);
}

@Override
public void updateUI()
{
	setUI(new BMenuItemUI());
}

/**
 * The selection and accelerator colors are set in the constructor, before the basic UI installs
 * its defaults.
 */
static class BMenuItemUI extends BasicMenuItemUI
{
public BMenuItemUI()
{
	selectionBackground = Theme.color("menuitem.selected");
	selectionForeground = Theme.color("menuitem.textselected");
	acceleratorForeground = Theme.color("menuitem.text");
	acceleratorSelectionForeground = selectionForeground;
}

@Override
protected void installDefaults()
{
	super.installDefaults();
	// Set after super.installDefaults so the theme font replaces the accelerator font it loads.
	acceleratorFont = Theme.font;
}
}

@Override
public void repaint()
{
	// The background is transparent, so the parent is repainted to redraw what shows behind the
	// item.
	Container c;
	if (( c = getParent()) != null)
		c.repaint();
	else
		super.repaint();
}

/**
 * Binds the key to actionListener while any descendant has focus, and maps that binding to a click
 * on this item; if it is still null, nothing is bound and the warning is printed.
 */
public void setShortcut(int key, int mask)
{
	if (actionListener == null)
		System.err.println("Warning: Actionlistener null "+getName());
	
	System.out.println("Shortcut "+key+", "+mask);
	// The actionListener object serves as the input-map value and as the action-map key, linking
	// the keystroke to the click action below.
	getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(key, mask), actionListener);
	getActionMap().put(actionListener, new AbstractAction()
	{
		@Override
		public void actionPerformed(ActionEvent e)
		{
			doClick(0);
		}
	});
}

public void setCmdShortcut(int key)
{
	setAccelerator(KeyStroke.getKeyStroke(key, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
}

public void setCmdShortcut(int key, int mask)
{
	// Extra modifiers are OR-ed with the platform menu key; with SHIFT_DOWN_MASK on a
	// Control-based platform the result is Ctrl+Shift plus the key.
	setAccelerator(KeyStroke.getKeyStroke(key, mask | Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
}

}
