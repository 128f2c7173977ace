/*
 * Tests for the themed buttons and colour shading: the painted fill of a pressed button, check box
 * and toggle selection by mouse events, the colour shifts of BlendLook.process, and radio buttons
 * that Borders.group joins into one column with matching edges. The components are built and
 * driven on the event thread through Ui.edt, and mouse events are sent straight to them, with no
 * real mouse.
 */
package blend.ui;

import static java.awt.event.MouseEvent.BUTTON1;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.jupiter.api.Assertions.*;

import blend.ui.theme.Borders;
import blend.ui.theme.Borders.RoundedCornerBorder;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;

import org.junit.jupiter.api.Test;

class ButtonTest {

  /**
   * Paints the component into an opaque image of its own size and returns the pixel at (x, y) as
   * packed RGB, so the component must already have a nonzero size.
   */
  static int paintedAt(JComponent c, int x, int y) {
    BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    c.paint(g);
    g.dispose();
    return image.getRGB(x, y);
  }

  @Test
  void buttonIsShadedSelectedOnlyWhileArmedAndPressed() throws Exception {
    Ui.edt(() -> {
      BButton button = new BButton("ok");
      button.setSize(80, 20);
      // Row 10 is the middle of the 20 pixel gradient, where the fill has the base colour.
      assertTrue(Ui.near(button.getBackground(), paintedAt(button, 5, 10)));
      // A press in the middle of the button turns the fill at row 10 to the selected colour, and
      // the release brings back the base colour.
      Ui.send(button, MOUSE_PRESSED, 40, 10, BUTTON1);
      assertTrue(Ui.near(Theme.color("tool.selected"), paintedAt(button, 5, 10)));
      Ui.send(button, MOUSE_RELEASED, 40, 10, BUTTON1);
      assertTrue(Ui.near(button.getBackground(), paintedAt(button, 5, 10)));
    });
  }

  @Test
  void clickSelectsAndUnselectsCheckBox() throws Exception {
    Ui.edt(() -> {
      BCheckBox box = new BCheckBox("check");
      box.setSize(60, 20);
      Ui.click(box, 5, 10);
      assertTrue(box.isSelected());
      Ui.click(box, 5, 10);
      assertFalse(box.isSelected());
    });
  }

  @Test
  void processShiftsForRolloverAndDisabledAndClamps() {
    BlendLook look = new BlendLook();
    Color c = new Color(250, 10, 100);
    // With flags true and false the same Color object comes back. The other expected values show
    // the shifts: true, true adds 15 to each channel, with red clamped from 265 to 255; false,
    // false subtracts 20, with green clamped from -10 to 0; false, true subtracts 5.
    assertSame(c, look.process(c, true, false));
    assertEquals(new Color(255, 25, 115), look.process(c, true, true));
    assertEquals(new Color(230, 0, 80), look.process(c, false, false));
    assertEquals(new Color(245, 5, 95), look.process(c, false, true));
  }

  @Test
  void toggleFlipsOnPressAndActsOnRelease() throws Exception {
    Ui.edt(() -> {
      BToggleButton toggle = new BToggleButton("t");
      toggle.setSize(40, 20);
      int[] actions = new int[1];
      toggle.addActionListener(e -> actions[0]++);
      // The state flips on the press before any action fires; the release then fires one action
      // without flipping it back.
      Ui.send(toggle, MOUSE_PRESSED, 10, 10, BUTTON1);
      assertTrue(toggle.isSelected());
      assertEquals(0, actions[0]);
      Ui.send(toggle, MOUSE_RELEASED, 10, 10, BUTTON1);
      assertTrue(toggle.isSelected());
      assertEquals(1, actions[0]);
      Ui.send(toggle, MOUSE_PRESSED, 10, 10, BUTTON1);
      assertFalse(toggle.isSelected());
      // The two-argument constructor starts the toggle selected.
      assertTrue(new BToggleButton("s", true).isSelected());
    });
  }

  @Test
  void groupedRadioButtonsKeepOneSelectedAndShareEdges() throws Exception {
    Ui.edt(() -> {
      BRadioButton r1 = new BRadioButton("a");
      BRadioButton r2 = new BRadioButton("b");
      BRadioButton r3 = new BRadioButton("c");
      // Grouping a single button returns that button itself, not a wrapper.
      assertSame(r1, Borders.group(false, r1));
      ButtonGroup group = new ButtonGroup();
      for (BRadioButton r : new BRadioButton[] {r1, r2, r3}) {
        group.add(r);
        r.setSize(40, 20);
      }
      JComponent column = Borders.group(false, r1, r2, r3);
      assertEquals(3, column.getComponentCount());
      // The sharpEdge flags depend on position: the first button squares its bottom corners and
      // hides its bottom edge, the middle one squares every corner and hides its bottom, and the
      // last squares its top corners.
      assertEquals(RoundedCornerBorder.EDGE_BOTTOM_LEFT + RoundedCornerBorder.EDGE_BOTTOM_RIGHT
          + RoundedCornerBorder.HIDE_BOTTOM, ((RoundedCornerBorder) r1.getBorder()).sharpEdge);
      assertEquals(RoundedCornerBorder.EDGE_ALL + RoundedCornerBorder.HIDE_BOTTOM,
          ((RoundedCornerBorder) r2.getBorder()).sharpEdge);
      assertEquals(RoundedCornerBorder.EDGE_TOP_LEFT + RoundedCornerBorder.EDGE_TOP_RIGHT,
          ((RoundedCornerBorder) r3.getBorder()).sharpEdge);

      // Clicks go through the ButtonGroup: selecting r3 clears r2, and a second click on the
      // selected r3 leaves it selected.
      Ui.click(r2, 5, 10);
      assertTrue(r2.isSelected());
      Ui.click(r3, 5, 10);
      assertTrue(r3.isSelected());
      assertFalse(r2.isSelected());
      Ui.click(r3, 5, 10);
      assertTrue(r3.isSelected());
      assertFalse(r1.isSelected());
      assertTrue(new BRadioButton("d", true).isSelected());
    });
  }
}
