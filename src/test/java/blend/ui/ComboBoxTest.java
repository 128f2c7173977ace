/*
 * Tests for BComboBox and the list models: picking a row from the open popup, the closed box's
 * fixed icon and hidden text, and the change event that reset sends. The render helper passes a
 * value through the box's own renderer with a new JList, where index -1 means the closed box and
 * any other index means a list row.
 */
package blend.ui;

import static org.junit.jupiter.api.Assertions.*;

import blend.ui.extra.BListModel;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.plaf.basic.ComboPopup;

import org.junit.jupiter.api.Test;

class ComboBoxTest {
  /**
   * A blank 16 by 16 icon; the tests check only its identity, with assertSame.
   */
  static Icon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

  /**
   * Renders with neither selection nor focus. The renderer returns itself, so each call changes
   * the label that earlier calls returned.
   */
  static JLabel render(BComboBox<Object> box, Object value, int index) {
    return (JLabel) box.getRenderer().getListCellRendererComponent(new JList<Object>(), value, index, false, false);
  }

  @Test
  void itemsAreListedAndSelectedFromThePopup() throws Exception {
    BComboBox.IconItem<String> alpha = new BComboBox.IconItem<>(icon, "alpha");
    List<ItemEvent> events = new ArrayList<>();
    @SuppressWarnings("unchecked")
    BComboBox<Object>[] box = new BComboBox[1];
    JFrame[] frame = new JFrame[1];
    Ui.edt(() -> {
      box[0] = new BComboBox<Object>(new Object[] {alpha, "plain"});
      box[0].addItemListener(events::add);
      BPanel panel = new BPanel();
      panel.add(box[0]);
      frame[0] = Ui.show(panel);
    });
    assertTrue(Ui.waitFor(() -> box[0].isShowing()));
    // The popup opens only after the box is showing. The list is taken from the UI's first
    // accessible child, which BasicComboBoxUI returns as its popup.
    Ui.edt(() -> box[0].showPopup());
    JList<?> list = ((ComboPopup) box[0].getUI().getAccessibleChild(box[0], 0)).getList();
    assertTrue(Ui.waitFor(() -> list.isShowing()));
    Ui.edt(() -> {
      assertEquals(2, list.getModel().getSize());
      assertSame(box[0].getRenderer(), list.getCellRenderer());
      JLabel row = render(box[0], alpha, 0);
      assertEquals("alpha", row.getText());
      assertSame(icon, row.getIcon());
      Rectangle cell = list.getCellBounds(1, 1);
      // The release commits the list's current selection, so the move over row 1 first puts that
      // selection there; the release then also closes the popup.
      Ui.send(list, MouseEvent.MOUSE_MOVED, cell.x + 5, cell.y + 3, MouseEvent.NOBUTTON);
      Ui.send(list, MouseEvent.MOUSE_RELEASED, cell.x + 5, cell.y + 3, MouseEvent.BUTTON1);
      assertEquals("plain", box[0].getSelectedItem());
      assertFalse(box[0].isPopupVisible());
      // Changing the selection fires DESELECTED for the old item, alpha, and then SELECTED for the
      // new one.
      assertEquals(2, events.size());
      assertEquals(ItemEvent.DESELECTED, events.get(0).getStateChange());
      assertSame(alpha, events.get(0).getItem());
      assertEquals(ItemEvent.SELECTED, events.get(1).getStateChange());
      frame[0].dispose();
    });
  }

  @Test
  void closedBoxShowsTheGivenIconAndHidesTheText() throws Exception {
    Ui.edt(() -> {
      Icon other = new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB));
      BComboBox<Object> box = new BComboBox<>(new Object[] {new BComboBox.IconItem<>(icon, "alpha")});
      // With no fixed icon and text still shown, the closed box shows the item's own icon and its
      // toString text.
      JLabel closed = render(box, box.getSelectedItem(), -1);
      assertEquals("alpha", closed.getText());
      assertSame(icon, closed.getIcon());
      box.setIcon(other);
      box.setDisplayText(false);
      closed = render(box, box.getSelectedItem(), -1);
      assertEquals("", closed.getText());
      assertSame(other, closed.getIcon());
      // The list rows keep the item's own icon and text.
      Component row = render(box, box.getSelectedItem(), 0);
      assertEquals("alpha", ((JLabel) row).getText());
      assertSame(icon, ((JLabel) row).getIcon());
    });
  }

  @Test
  void resetAnnouncesTheWholeRange() {
    List<ListDataEvent> events = new ArrayList<>();
    ListDataListener listener = new ListDataListener() {
      public void intervalAdded(ListDataEvent e) {}
      public void intervalRemoved(ListDataEvent e) {}
      public void contentsChanged(ListDataEvent e) {
        events.add(e);
      }
    };
    // The anonymous models report sizes 3 and 5, so the expected index1 values are 2 and 4, the
    // last index of each.
    BComboBoxModel<String> comboModel = new BComboBoxModel<String>() {
      public int getSize() {
        return 3;
      }
      public String getElementAt(int index) {
        return "item " + index;
      }
    };
    BListModel<String> listModel = new BListModel<String>() {
      public int getSize() {
        return 5;
      }
      public String getElementAt(int index) {
        return "row " + index;
      }
    };
    comboModel.addListDataListener(listener);
    listModel.addListDataListener(listener);
    comboModel.reset();
    listModel.reset();
    // Each reset fires one CONTENTS_CHANGED event from index 0 to size - 1, the combo model's
    // first, since it is reset first.
    assertEquals(2, events.size());
    for (int i = 0; i < 2; i++) {
      assertEquals(ListDataEvent.CONTENTS_CHANGED, events.get(i).getType());
      assertEquals(0, events.get(i).getIndex0());
    }
    assertEquals(2, events.get(0).getIndex1());
    assertEquals(4, events.get(1).getIndex1());
  }
}
