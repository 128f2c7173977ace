/*
 * Tests for BGridBagLayout's automatic cell placement and for BScrollPane's scroll bars and
 * border. The cell helper reads back the grid position the layout stored for a component.
 */
package blend.ui;

import static org.junit.jupiter.api.Assertions.*;

import blend.ui.theme.Borders;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import org.junit.jupiter.api.Test;

class LayoutTest {

  static Point cell(BGridBagLayout layout, Component c) {
    GridBagConstraints gbc = layout.getConstraints(c);
    return new Point(gbc.gridx, gbc.gridy);
  }

  @Test
  void gridBagModesPlaceComponents() throws Exception {
    Ui.edt(() -> {
      BGridBagLayout rows = new BGridBagLayout();
      rows.columns = 2;
      BPanel panel = new BPanel(rows);
      Component a = panel.add(new BLabel("a")), b = panel.add(new BLabel("b")), c = panel.add(new BLabel("c"));
      // With two columns, components fill row 0 from left to right and then wrap to row 1.
      assertEquals(new Point(0, 0), cell(rows, a));
      assertEquals(new Point(1, 0), cell(rows, b));
      assertEquals(new Point(0, 1), cell(rows, c));
      // Setting autoWidth to 2 puts the next component on a new row, 2, spanning both columns.
      rows.autoWidth = 2;
      Component wide = panel.add(new BLabel("wide"));
      assertEquals(new Point(0, 2), cell(rows, wide));
      assertEquals(2, rows.getConstraints(wide).gridwidth);

      BGridBagLayout fixed = new BGridBagLayout(1);
      panel = new BPanel(fixed);
      a = panel.add(new BLabel("a"));
      // Components added after setAuto(2, 1) both land in cell (2, 1), while a, added before it,
      // stays at (0, 0).
      fixed.setAuto(2, 1);
      b = panel.add(new BLabel("b"));
      c = panel.add(new BLabel("c"));
      assertEquals(new Point(0, 0), cell(fixed, a));
      assertEquals(new Point(2, 1), cell(fixed, b));
      assertEquals(new Point(2, 1), cell(fixed, c));

      BGridBagLayout given = new BGridBagLayout(0);
      panel = new BPanel(given);
      a = new BLabel("a");
      // Explicit constraints are kept as given: cell (3, 4) and fill BOTH.
      panel.add(a, new GBC(3, 4).setFill(GBC.BOTH));
      assertEquals(new Point(3, 4), cell(given, a));
      assertEquals(GBC.BOTH, given.getConstraints(a).fill);
    });
  }

  @Test
  void scrollPaneUsesBScrollBarsAndKeepsItsOwnBorder() throws Exception {
    Ui.edt(() -> {
      BScrollPane pane = new BScrollPane(new BPanel());
      assertTrue(pane.getVerticalScrollBar() instanceof BScrollBar);
      assertTrue(pane.getHorizontalScrollBar() instanceof BScrollBar);
      assertSame(Borders.panelBorder, pane.getBorder());
      // setBorder leaves the panel border in place; only setBorder2 replaces it, and the
      // replacement is still there after updateUI.
      pane.setBorder(BorderFactory.createEmptyBorder());
      assertSame(Borders.panelBorder, pane.getBorder());
      Border line = BorderFactory.createLineBorder(Color.red);
      pane.setBorder2(line);
      pane.updateUI();
      assertSame(line, pane.getBorder());
    });
  }
}
