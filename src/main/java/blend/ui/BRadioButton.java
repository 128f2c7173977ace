/*
 * A toggle button styled as a radio option with a rounded themed border. It has its own UI, which
 * fills the whole button with a shaded color through the shared look. The fill is the selected
 * color when selected, otherwise the background, with a rollover highlight only while unselected.
 * The text is drawn in the selected text color when selected.
 */
package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicToggleButtonUI;

@SuppressWarnings("serial")
public class BRadioButton extends BToggleButton
{
/**
 * One static look is shared by every radio button, so changing it restyles all of them.
 */
static BlendLook look = BlendLook.B15;

public BRadioButton()
{
	super();
}

public BRadioButton(Icon icon)
{
	super(icon);
}

public BRadioButton(Action a)
{
	super(a);
}

public BRadioButton(Icon icon, boolean selected)
{
	super(icon, selected);
}

public BRadioButton(String text)
{
	super(text);
}

public BRadioButton(String text, boolean selected)
{
	super(text, selected);
}

public BRadioButton(String text, Icon icon)
{
	this(text, icon, false);
}

public BRadioButton(String text, Icon icon, boolean selected)
{
	super(text, icon, selected);
}

/**
 * This re-applies the radio theme colors and font over whatever the parent class set.
 */
protected void _init()
{
	setBorder(new Borders.RoundedCornerBorder(Theme.color("radio.outline")));
	setBackground(Theme.color("radio.inner"));
	setForeground(Theme.color("radio.text"));
	setFont(Theme.font);
	setRolloverEnabled(true);
	// Replacing the model would drop the selected state, so it is saved first and restored on the
	// new model.
	boolean selected = isSelected();
	setModel(new BToggleButton.BToggleButtonModel());
	setSelected(selected);
	// Painting is done by update, which fills the whole bounds itself.
	setOpaque(false);
}

@Override
public void updateUI()
{
	setUI(new BRadioButtonUI());
}

static class BRadioButtonUI extends BasicToggleButtonUI
{
static Color selectTextColor = Theme.color("radio.textselected"); 
static Color selectColor = Theme.color("radio.selected"); 

@Override
public void update(Graphics g, JComponent c)
{
	AbstractButton button = (AbstractButton)c;
	
	ButtonModel model = button.getModel();
	boolean selected = model.isSelected();
	// The look shades this color according to selection, enabled state and rollover before the
	// fill.
	Color color = selected ? selectColor : c.getBackground();

	// A rollover highlight is shown only on unselected buttons; a selected button keeps its
	// selected shading while hovered.
	look.color(g, color, selected, c.isEnabled(), !selected && model.isRollover());
	g.fillRect(0, 0, c.getWidth(), c.getHeight());

	paint(g, c);
} 


@Override
protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text)
/*
Draws the text in the selected text color when the button is selected
*/
{
	ButtonModel model = b.getModel();
	// The baseline is textRect.y plus the ascent plus the pressed-shift offset, the same offset
	// added to x.
	int ascent = Utils.getAscent(b, g);
	int mnemonicIndex = b.getDisplayedMnemonicIndex();
	
	g.setColor(model.isSelected() ? selectTextColor : b.getForeground());
	Utils.drawStringUnderlineCharAt(b, g,text, mnemonicIndex,
	                              textRect.x + getTextShiftOffset(),
	                              textRect.y + ascent + getTextShiftOffset());
}

}

}
