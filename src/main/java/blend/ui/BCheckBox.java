/*
 * Themed check box that keeps the basic check box UI but swaps in its own icon, a rounded square
 * drawn from the owning box's button model. The square is filled through the shared BlendLook with
 * the option background and then outlined. When the box is selected, a two-stroke check mark is
 * added on top. The icon colors are read from the theme once and shared by every instance.
 */
package blend.ui;

import blend.ui.theme.Theme;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Area;
import java.awt.geom.RoundRectangle2D;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.plaf.basic.BasicCheckBoxUI;

public class BCheckBox extends JCheckBox {

  public BCheckBox() {
    super();
    _init();
  }

  public BCheckBox(Icon icon) {
    super(icon);
    _init();
  }

  public BCheckBox(Icon icon, boolean selected) {
    super(icon, selected);
    _init();
  }

  public BCheckBox(String text) {
    super(text);
    _init();
  }

  public BCheckBox(Action a) {
    super(a);
    _init();
  }

  public BCheckBox(String text, boolean selected) {
    super(text, selected);
    _init();
  }

  public BCheckBox(String text, Icon icon) {
    super(text, icon);
    _init();
  }

  public BCheckBox(String text, Icon icon, boolean selected) {
    super(text, icon, selected);
    _init();
  }

  private void _init() {
    setBorder(BorderFactory.createEmptyBorder(3, 4, 3, 4));
    setBackground(Theme.color("tool.inner"));
    setForeground(Theme.color("tool.text"));
    setFont(Theme.font);
    setOpaque(false);
    // Each check box gets its own icon instance because the icon reads selection and hover from
    // this box's model.
    setIcon(new BCheckBoxIcon());
  }

  @Override
  public void updateUI() {
    setUI(new BasicCheckBoxUI());
  }


  static BlendLook look = BlendLook.B15;
  static Color bg = Theme.color("option.inner");
  static Color borderColor = Theme.color("option.outline");
  static Color itemColor = Theme.color("option.item");


  public class BCheckBoxIcon implements Icon {
    RoundRectangle2D.Float rect = new RoundRectangle2D.Float(0, 0, 13, 13, 8, 8);
    Area area = new Area(rect);

    @Override
    public void paintIcon(Component c, Graphics g, int x, int y) {
      Graphics2D g2 = (Graphics2D)g;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Shapes are built at the origin, so the origin is moved to the icon position here and moved
      // back at the end, leaving later painting unshifted.
      g2.translate(x, y);
      ButtonModel bm = getModel();
      // Selection is also passed as the hover flag, so a checked box keeps its highlighted look
      // when the mouse is away.
      look.color(g, bg, bm.isSelected(), bm.isEnabled(), bm.isSelected() | bm.isRollover());
      g2.fill(area);
      g2.setPaint(borderColor);
      g2.draw(area);
  
      if (bm.isSelected()) {
        g2.setStroke(new BasicStroke(2f));
        g2.setColor(itemColor);
        g2.drawLine(4, 5, 7, 8);
        g2.drawLine(7, 8, 13, 1); 
      }
      g2.translate(-x, -y);
    }
    @Override
    public int getIconWidth() {
      // One pixel larger than the 13-pixel shape so that its outline and the end of the check mark
      // fit.
      return 14;
    }
    @Override
    public int getIconHeight() {
      return 14;
    }
  }
}
