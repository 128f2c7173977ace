/*
 * Tests for menus and popups: clicking an item fires its action and closes the menu,
 * setCmdShortcut and setShortcut bind key strokes, and a BPopupMenu sets the rounding of its
 * border from where it opens and closes once the mouse moves far enough away. The tests show the
 * components in frames and wait until they are on screen before sending events.
 */
package blend.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.Test;

class MenuTest {

  @Test
  void clickingAnItemOfTheMenuFiresItsAction() throws Exception {
    int[] actions = new int[1];
    BMenu[] file = new BMenu[1];
    BMenuItem[] open = new BMenuItem[1];
    JFrame[] frame = new JFrame[1];
    Ui.edt(() -> {
      BMenuBar bar = new BMenuBar();
      file[0] = new BMenu("File");
      open[0] = new BMenuItem("Open");
      open[0].addActionListener(e -> actions[0]++);
      file[0].add(open[0]);
      file[0].add(new BMenuItem("Save"));
      bar.add(file[0]);
      BPanel north = new BPanel();
      north.add(bar);
      frame[0] = Ui.show(north);
    });
    assertTrue(Ui.waitFor(() -> file[0].isShowing()));
    // The press opens the menu's popup; the test then waits for the item to be showing before it
    // releases on it.
    Ui.edt(() -> Ui.send(file[0], MouseEvent.MOUSE_PRESSED, 5, 5, MouseEvent.BUTTON1));
    assertTrue(Ui.waitFor(() -> open[0].isShowing()));
    Ui.edt(() -> {
      assertTrue(file[0].isPopupMenuVisible());
      // A release on the item fires its action once and closes the menu's popup.
      Ui.send(open[0], MouseEvent.MOUSE_RELEASED, 5, 5, MouseEvent.BUTTON1);
      assertEquals(1, actions[0]);
      assertFalse(file[0].isPopupMenuVisible());
      frame[0].dispose();
    });
  }

  @Test
  void cmdShortcutAddsThePlatformMenuKey() throws Exception {
    Ui.edt(() -> {
      // Uses the platform's menu shortcut mask, so the expected strokes match on any system.
      int menuKey = Toolkit.getDefaultToolkit().getMenuShortcutKeyMaskEx();
      BMenuItem item = new BMenuItem("Save");
      item.setCmdShortcut(KeyEvent.VK_S);
      assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_S, menuKey), item.getAccelerator());
      // Extra modifiers are combined with the menu key by OR.
      item.setCmdShortcut(KeyEvent.VK_S, InputEvent.SHIFT_DOWN_MASK);
      assertEquals(KeyStroke.getKeyStroke(KeyEvent.VK_S, menuKey | InputEvent.SHIFT_DOWN_MASK), item.getAccelerator());
    });
  }

  @Test
  void shortcutClicksTheItemWhenTheKeyIsPressedInIt() throws Exception {
    int[] actions = new int[1];
    BTextField field = new BTextField();
    JFrame[] frame = new JFrame[1];
    Ui.edt(() -> {
      BMenuItem item = new BMenuItem("Save");
      item.addActionListener(e -> actions[0]++);
      // The field sits inside the item, and a Ctrl+S pressed in the field reaches the item's
      // shortcut, which clicks it.
      item.add(field);
      item.setShortcut(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK);
      frame[0] = Ui.show(item);
    });
    assertTrue(Ui.waitFor(() -> field.isShowing()));
    Ui.edt(() -> {
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
          InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_S, KeyEvent.CHAR_UNDEFINED));
      assertEquals(1, actions[0]);
      frame[0].dispose();
    });
  }

  @Test
  void popupRoundsUpwardsAboveAndClosesWhenTheMouseMovesAway() throws Exception {
    BPanel[] content = new BPanel[1];
    JFrame[] frame = new JFrame[1];
    Ui.edt(() -> {
      Listener.init();
      content[0] = new BPanel();
      frame[0] = Ui.show(content[0]);
    });
    assertTrue(Ui.waitFor(() -> content[0].isShowing()));
    Ui.edt(() -> {
      BPopupMenu popup = new BPopupMenu();
      popup.add(new BMenuItem("item"));
      BComboBox.MenuRoundBorder border = (BComboBox.MenuRoundBorder) popup.getBorder();
      // A y of -20 opens above the invoker and sets roundup; the later show at y 100 clears it.
      popup.show(content[0], 50, -20);
      assertTrue(border.roundup);
      popup.setVisible(false);
      popup.show(content[0], 50, 100);
      assertFalse(border.roundup);
      assertTrue(popup.isVisible());

      Point p = popup.getLocationOnScreen();
      // Mouse positions 5 pixels inside and 5 pixels beyond POPUP_CLOSE_DISTANCE to the left of
      // the popup's left edge; the events carry them as screen coordinates. The first keeps the
      // popup open and the second hides it.
      int near = p.x - Feel.POPUP_CLOSE_DISTANCE + 5;
      int far = p.x - Feel.POPUP_CLOSE_DISTANCE - 5;
      content[0].dispatchEvent(new MouseEvent(content[0], MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0,
          0, 0, near, p.y, 0, false, MouseEvent.NOBUTTON));
      assertTrue(popup.isVisible());
      content[0].dispatchEvent(new MouseEvent(content[0], MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0,
          0, 0, far, p.y, 0, false, MouseEvent.NOBUTTON));
      assertFalse(popup.isVisible());
      frame[0].dispose();
    });
  }
}
