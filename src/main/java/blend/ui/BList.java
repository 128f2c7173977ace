/*
 * A JList that takes its font, colors and selection colors from the theme, whichever constructor
 * is used.
 */
package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;

@SuppressWarnings("serial")
public class BList<E> extends JList<E>
{
static public Borders.RoundedCornerBorder border = new Borders.RoundedCornerBorder(Theme.color("box.outline"));

public BList(ListModel<E> dataModel)
{
    super(dataModel);
    _init();
}

public BList(E[] listData)
{
    super(listData);
    _init();
}

public BList(Vector<? extends E> listData)
{
    super(listData);
    _init();
}

public BList()
{
    _init();
}

/**
 * Every constructor calls this after the super constructor, so themed colors override the
 * look-and-feel defaults.
 */
private void _init()
{
	setFont(Theme.font);
	setForeground(Color.black);
	setSelectionForeground(Color.black);
	setBackground(Theme.color("box.inner"));
	setSelectionBackground(Theme.color("box.selected"));
}
}
