/*
 * Themed Swing button. Construction gives it a rounded outline border, theme colors and font, and
 * makes it non-opaque. The inner UI then paints the background itself through the button's
 * BlendLook, using the theme's selected color while the mouse holds the button down. It then lets
 * the basic UI draw the icon and text, with the text in the selected text color during the same
 * pressed state.
 */
package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * Custom themed button.
 *
 */
public class BButton extends JButton {
  /**
   * Default look shared by all buttons; assigning look on one button replaces it for that button
   * only.
   */
  public static BlendLook _blend = new BlendLook(15, -15);
  public BlendLook look = _blend;

  public BButton() {
    super();
    _init();
  }

  public BButton(Icon icon) {
    super(null, icon);
    _init();
  }

  public BButton(String text) {
    super(text, null);
    _init();
  }

  public BButton(Action a) {
    super(a);
    _init();
  }

  public BButton(String text, Icon icon) {
    super(text, icon);
    _init();
  }

  private void _init() {
    setBorder(new Borders.RoundedCornerBorder(Theme.color("tool.outline")));
    setBackground(Theme.color("tool.inner"));
    setForeground(Theme.color("tool.text"));
    setFont(Theme.font);
    setOpaque(false);
  }

  @Override
  public void updateUI() {
    // BButtonUI is an inner class, so each button gets its own UI instance that reads that
    // button's look field at paint time.
    setUI(new BButtonUI());
  }

  static Color selectTextColor = Theme.color("tool.textselected");
  static Color selectColor = Theme.color("tool.selected");

  class BButtonUI extends BasicButtonUI {

    @Override
    public void update(Graphics g, JComponent c) {
      AbstractButton button = (AbstractButton) c;
      ButtonModel model = button.getModel();
      // Armed plus pressed means the mouse is held down over the button; dragging off while
      // pressed disarms the model, so the normal background returns.
      boolean selected = model.isArmed() && model.isPressed();
      Color color = selected ? selectColor : c.getBackground();
      
      look.color(g, color, selected, c.isEnabled(), model.isRollover());
      // The full bounds are filled regardless of opacity, and before paint() so that icon and text
      // land on top.
      g.fillRect(0, 0, c.getWidth(), c.getHeight());
      
      paint(g, c);
    }
    
    @Override
    protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text) {
      ButtonModel model = b.getModel();
      int ascent = Utils.getAscent(b, g);
      Graphics2D g2 = (Graphics2D) g;
      g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      int mnemonicIndex = b.getDisplayedMnemonicIndex();
      g.setColor(model.isArmed() && model.isPressed() ? selectTextColor : b.getForeground());
      // The baseline is the text rectangle top plus the font ascent, and the basic UI's text shift
      // offset is added to both coordinates.
      Utils.drawStringUnderlineCharAt(b, g, text, mnemonicIndex,
          textRect.x + getTextShiftOffset(),
          textRect.y + ascent + getTextShiftOffset());
    }
  }
}
