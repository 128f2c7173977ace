/*
 * Tests three collapsible or switchable panel widgets, each built and checked on the event thread
 * through Ui.edt. A switch panel shows the panel and toolbar of the entry picked in its combo box.
 * A toggle panel hides its content on a left press on the title. A check variant toggles from its
 * arrow and label but not from its checkbox. Part counts SwitchListener calls, so the switch test
 * can check that each panel and toolbar is told exactly once when it is added or removed.
 */
package blend.ui;

import static java.awt.event.MouseEvent.BUTTON1;
import static java.awt.event.MouseEvent.BUTTON3;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import org.junit.jupiter.api.Test;

class PanelTest {

  /**
   * Counts the SwitchListener callbacks; both counters start at zero for each new instance.
   */
  static class Part extends BPanel implements BSwitchPanel.SwitchListener {
    int added, removed;

    public void componentAdded() {
      added++;
    }

    public void componentRemoved() {
      removed++;
    }
  }

  /**
   * The name is set on the anonymous subclass after it is built, because PanelInfo carries it as a
   * field rather than a method. Location strings "South" and "North" equal the BorderLayout.SOUTH
   * and NORTH constants.
   */
  static BSwitchPanel.PanelInfo info(String name, Component panel, Component toolbar, String location) {
    BSwitchPanel.PanelInfo info = new BSwitchPanel.PanelInfo() {
      public Component getPanel() {
        return panel;
      }

      public Component getToolbar() {
        return toolbar;
      }

      public String getToolbarLocation() {
        return location;
      }
    };
    info.name = name;
    return info;
  }

  @Test
  void switchPanelShowsTheSelectedPanelAndToolbar() throws Exception {
    Ui.edt(() -> {
      Part p1 = new Part(), t1 = new Part(), p2 = new Part(), t2 = new Part();
      BSwitchPanel panel = new BSwitchPanel(new BSwitchPanel.PanelInfo[] {
          info("one", p1, t1, "South"), info("two", p2, t2, "North")});
      BorderLayout layout = (BorderLayout) panel.getLayout();
      assertSame(p1, layout.getLayoutComponent(BorderLayout.CENTER));
      // The toolbar is expected at index 1 of bar, after whatever the switch panel puts first.
      assertSame(t1, panel.bar.getComponent(1));
      // The pane holding the bar sits on the edge named by the selected entry's toolbar location,
      // here "South".
      assertSame(panel.pane, layout.getLayoutComponent(BorderLayout.SOUTH));
      assertEquals(1, p1.added);
      assertEquals(1, t1.added);

      // Picking entry "two" must swap both components and move the pane to "North".
      panel.getComboBox().setSelectedIndex(1);
      assertSame(p2, layout.getLayoutComponent(BorderLayout.CENTER));
      // The count stays at 2, so the old toolbar is removed rather than left beside the new one.
      assertEquals(2, panel.bar.getComponentCount());
      assertSame(t2, panel.bar.getComponent(1));
      assertSame(panel.pane, layout.getLayoutComponent(BorderLayout.NORTH));
      assertEquals(1, p1.removed);
      assertEquals(1, t1.removed);
      assertEquals(1, p2.added);
      assertEquals(1, t2.added);
    });
  }

  @Test
  void pressOnTheTitleHidesAndShowsTheContent() throws Exception {
    Ui.edt(() -> {
      BPanel content = new BPanel();
      content.setPreferredSize(new Dimension(200, 100));
      BTogglePanel panel = new BTogglePanel("Title", content);
      assertEquals("▼ Title", panel.label.getText());
      Ui.send(panel.label, MOUSE_PRESSED, 5, 5, BUTTON3);
      assertTrue(content.isVisible());

      Ui.send(panel.label, MOUSE_PRESSED, 5, 5, BUTTON1);
      assertFalse(content.isVisible());
      assertEquals("▶ Title", panel.label.getText());
      // When collapsed, the 200 by 100 content adds nothing, so only the 10 by 20 title size
      // remains.
      assertEquals(new Dimension(10, 20), panel.getPreferredSize());

      Ui.send(panel.label, MOUSE_PRESSED, 5, 5, BUTTON1);
      assertTrue(content.isVisible());
      assertEquals("▼ Title", panel.label.getText());
      // Even when expanded, the width stays 10 and does not follow the 200-wide content; only the
      // height grows past the content's 100.
      assertEquals(10, panel.getPreferredSize().width);
      assertTrue(panel.getPreferredSize().height > 100);
    });
  }

  @Test
  void checkPanelTogglesOnArrowAndLabelButNotOnTheCheckBox() throws Exception {
    Ui.edt(() -> {
      BPanel content = new BPanel();
      content.setPreferredSize(new Dimension(200, 100));
      BToggleCheckPanel panel = new BToggleCheckPanel("Title", content);
      Ui.send(panel.arrow, MOUSE_PRESSED, 5, 5, BUTTON1);
      assertFalse(content.isVisible());
      assertEquals("▶", panel.arrow.getText());
      assertEquals(new Dimension(10, 20), panel.getPreferredSize());

      // The box has never been laid out, so it is given a size that puts the click point 5,5
      // inside its bounds.
      panel.box.setSize(20, 20);
      Ui.click(panel.box, 5, 5);
      assertTrue(panel.getCheckBox().isSelected());
      assertFalse(content.isVisible());

      // A press on the label toggles just as the arrow does, expanding the content again.
      Ui.send(panel.label, MOUSE_PRESSED, 5, 5, BUTTON1);
      assertTrue(content.isVisible());
      assertEquals("▼", panel.arrow.getText());
      assertTrue(panel.getPreferredSize().height > 100);
    });
  }
}
