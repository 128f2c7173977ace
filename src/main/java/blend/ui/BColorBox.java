/*
 * Button used as a color swatch: the chosen color is stored as its background and painted by the
 * plain basic button UI. Its single-space text gives it a text-line height.
 */
package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Color;

import javax.swing.JButton;
import javax.swing.plaf.basic.BasicButtonUI;

public class BColorBox extends JButton {
  
  public BColorBox() {
    super(" ");
    _init();
  }
  
  private void _init() {
    setBorder(new Borders.RoundedCornerBorder(Theme.color("tool.outline")));
    setBackground(Color.white);
    setForeground(Theme.color("tool.text"));
    setFont(Theme.font);
  }

  public void setColor(Color color) {
    setBackground(color);
  }
  
  public Color getColor() {
    return getBackground();
  }
  
  @Override
  public void updateUI() {
    setUI(new BasicButtonUI());
  }
}
