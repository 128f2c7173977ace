package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.plaf.basic.BasicComboBoxUI;
import javax.swing.plaf.basic.BasicComboPopup;
import javax.swing.plaf.basic.ComboPopup;

/**
 * Custom themed combo box. The closed box can show a fixed icon and hide the item's text; its
 * drop-down list is painted in the menu colours.
 */
public class BComboBox<E> extends JComboBox<E> {
  Icon icon;
  boolean displayText = true;

  public BComboBox() {
    super();
    _init();
  }

  public BComboBox(E[] items) {
    super(items);
    _init();
  }

  public BComboBox(ComboBoxModel<E> model) {
    super(model);
    _init();
  }

  private void _init() {
    setBorder(new Borders.RoundedCornerBorder(Theme.color("menu.outline")));
    setBackground(Theme.color("menu.inner"));
    setForeground(Theme.color("menu.text"));
    setFont(Theme.font);
    // Not opaque, so the background is drawn by BComboBoxUI.update with BlendLook.B15.
    setOpaque(false);
    setRenderer(new BComboBoxRenderer());
  }

  /**
   * Icon shown in the closed box; null shows the selected IconItem's icon.
   */
  public void setIcon(Icon icon) {
    this.icon = icon;
    repaint();
  }

  /**
   * Whether the closed box shows the selected item's text.
   */
  public void setDisplayText(boolean displayText) {
    this.displayText = displayText;
    repaint();
  }

  @Override
  public void updateUI() {
    setUI(new BComboBoxUI());
  }

  /**
   * An item shown with an icon in front of its text.
   */
  public static class IconItem<T> {
    public Icon icon;
    public T item;

    public IconItem(Icon icon, T item) {
      this.icon = icon;
      this.item = item;
    }

    @Override
    public String toString() {
      return String.valueOf(item);
    }
  }

  /**
   * Paints the component's background inside its rounded shape, then the outline, so popups that
   * are not opaque get their background from it. Rounded at the bottom with a square top, or the
   * other way round while roundup is true.
   */
  public static class MenuRoundBorder extends Borders.RoundedCornerBorder {
    public boolean roundup = false;

    public MenuRoundBorder(Color c) {
      super(c);
    }

    @Override
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
      sharpEdge = roundup ? EDGE_BOTTOM_LEFT + EDGE_BOTTOM_RIGHT : EDGE_TOP_LEFT + EDGE_TOP_RIGHT;
      Graphics2D g2 = (Graphics2D) g;
      g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      g2.setPaint(c.getBackground());
      g2.fill(getShape(x, y, width - 1, height - 1, arc));
      super.paintBorder(c, g, x, y, width, height);
    }
  }

  /**
   * Index -1 is the closed box, which takes the fixed icon and may hide the text; list rows show
   * the item's icon and text in the menu colours.
   */
  class BComboBoxRenderer extends BLabel implements ListCellRenderer<Object> {
    BComboBoxRenderer() {
      setBorder(BorderFactory.createEmptyBorder(1, 4, 1, 4));
      setBackground(Theme.color("menuitem.selected"));
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index,
        boolean isSelected, boolean cellHasFocus) {
      Icon i = value instanceof IconItem ? ((IconItem<?>) value).icon : null;
      String text = value == null ? "" : value.toString();
      if (index == -1) {
        if (icon != null) i = icon;
        if (!displayText) text = "";
        setForeground(BComboBox.this.getForeground());
      } else {
        setForeground(Theme.color(isSelected ? "menuitem.textselected" : "menuitem.text"));
      }
      setOpaque(index != -1 && isSelected);
      setIcon(i);
      setText(text);
      return this;
    }
  }

  class BComboBoxUI extends BasicComboBoxUI {

    @Override
    public void update(Graphics g, JComponent c) {
      // Painted pressed while the list is open.
      boolean selected = isPopupVisible(comboBox);
      BlendLook.B15.color(g, c.getBackground(), selected, c.isEnabled(), false);
      g.fillRect(0, 0, c.getWidth(), c.getHeight());
      paint(g, c);
    }

    @Override
    public void paintCurrentValueBackground(Graphics g, Rectangle bounds, boolean hasFocus) {
    }

    @Override
    public void paintCurrentValue(Graphics g, Rectangle bounds, boolean hasFocus) {
      Component c = comboBox.getRenderer().getListCellRendererComponent(listBox,
          comboBox.getSelectedItem(), -1, false, false);
      currentValuePane.paintComponent(g, c, comboBox, bounds.x, bounds.y, bounds.width, bounds.height);
    }

    @Override
    protected JButton createArrowButton() {
      JButton button = new JButton() {
        @Override
        protected void paintComponent(Graphics g) {
          int x = getWidth() >> 1;
          int y = getHeight() >> 1;
          Graphics2D g2 = (Graphics2D) g;
          g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
          g2.setColor(Theme.color("menu.item"));
          g2.fillPolygon(new int[] {x - 4, x + 4, x}, new int[] {y - 2, y - 2, y + 2}, 3);
        }
      };
      button.setBorder(null);
      button.setOpaque(false);
      button.setFocusable(false);
      return button;
    }

    @Override
    protected ComboPopup createPopup() {
      return new BComboPopup(comboBox);
    }
  }

  static class BComboPopup extends BasicComboPopup {

    BComboPopup(JComboBox<Object> combo) {
      super(combo);
    }

    @Override
    protected void configurePopup() {
      super.configurePopup();
      setBorder(new MenuRoundBorder(Theme.color("menuback.outline")));
      setBackground(Theme.color("menuback.inner"));
    }

    @Override
    protected JScrollPane createScroller() {
      // Nothing under the popup's border is opaque, so the border's fill shows through.
      list.setOpaque(false);
      BScrollPane scroller = new BScrollPane(list, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
          JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
      scroller.setBorder2(null);
      scroller.setOpaque(false);
      scroller.getViewport().setOpaque(false);
      return scroller;
    }

    @Override
    public void show(Component invoker, int x, int y) {
      // A negative y opens the list above the box, so it is rounded at the top instead.
      ((MenuRoundBorder) getBorder()).roundup = y < 0;
      super.show(invoker, x, y);
    }
  }
}
