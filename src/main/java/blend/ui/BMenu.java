package blend.ui;

import blend.ui.theme.Theme;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.plaf.basic.BasicMenuUI;

@SuppressWarnings("serial")
public class BMenu extends JMenu
{
public BMenu(String s)
{
	super(s);
	_init();
}

protected void _init()
{
	setFont(Theme.font);
	setForeground(Theme.color("menuitem.text"));
	// Not opaque, so only the selection is filled and the bar shows through otherwise.
	setOpaque(false);
	setBorder(null);
	// The items are transparent; the popup's border paints its background.
	JPopupMenu popup = getPopupMenu();
	popup.setBorder(new BComboBox.MenuRoundBorder(Theme.color("menuback.outline")));
	popup.setOpaque(false);
	popup.setBackground(Theme.color("menuback.inner"));
}

@Override
public void updateUI()
{
	setUI(new BMenuUI());
}

static class BMenuUI extends BasicMenuUI
{
public BMenuUI()
{
	selectionBackground = Theme.color("menuitem.selected");
	selectionForeground = Theme.color("menuitem.textselected");
}
}

}
