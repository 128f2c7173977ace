/*
 * Tests that BKey.bind registers an action under the input map mode it is given. A key bound in
 * the short form runs only while that component has focus, and WHEN_ANCESTOR_OF_FOCUSED_COMPONENT
 * also runs it for a key pressed in a focused child.
 */
package blend.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class KeyTest {
  /**
   * Names of the actions that ran, in the order they ran.
   */
  List<String> ran = new ArrayList<>();

  Action action(String name) {
    return new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
        ran.add(name);
      }
    };
  }

  static void press(JComponent c, int key) {
    // Sends the press with no modifiers and an undefined key character, so only the key code has
    // to match a binding.
    c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, key, KeyEvent.CHAR_UNDEFINED));
  }

  @Test
  void bindRunsTheActionInTheModeGiven() throws Exception {
    BPanel parent = new BPanel();
    BPanel child = new BPanel();
    JFrame[] frame = new JFrame[1];
    Ui.edt(() -> {
      parent.add(child);
      BKey.bind(child, KeyEvent.VK_F2, 0, action("child"));
      BKey.bind(parent, BKey.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, KeyEvent.VK_F3, 0, action("ancestor"));
      BKey.bind(parent, KeyEvent.VK_F4, 0, action("parent"));
      frame[0] = Ui.show(parent);
      child.requestFocusInWindow();
    });
    assertTrue(Ui.waitFor(() -> child.hasFocus()));
    Ui.edt(() -> {
      press(child, KeyEvent.VK_F2);
      press(child, KeyEvent.VK_F3);
      press(child, KeyEvent.VK_F4);
      // F4 is bound to the parent in the default mode, so it does not run while the child has
      // focus.
      assertEquals(List.of("child", "ancestor"), ran);
      parent.requestFocusInWindow();
    });
    assertTrue(Ui.waitFor(() -> parent.hasFocus()));
    Ui.edt(() -> {
      press(parent, KeyEvent.VK_F4);
      assertEquals(List.of("child", "ancestor", "parent"), ran);
      frame[0].dispose();
    });
  }
}
