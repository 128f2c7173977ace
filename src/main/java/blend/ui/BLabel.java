/*
 * Label that takes the theme font and the label text colour in both constructors.
 */
package blend.ui;

import blend.ui.theme.Theme;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class BLabel extends JLabel
{
public BLabel()
{
	super();
	_init();
}

public BLabel(String text)
{
	super(text);
	_init();
}

private void _init()
{
	setFont(Theme.font);
	setForeground(Theme.color("label.text"));
}

}
