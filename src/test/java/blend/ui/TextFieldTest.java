/*
 * Tests BTextField focus handling in a real shown frame, because focus moves only inside a
 * displayable window. focus must run first: it sets field, panel and frame, which the tests and
 * close rely on. Focus moves are asynchronous, so focus and leave poll with Ui.waitFor after each
 * request. Each test checks what the field does on Enter, on a right press, or on losing focus.
 */
package blend.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TextFieldTest {
  JFrame frame;
  BPanel panel;
  BTextField field;

  @AfterEach
  void close() throws Exception {
    Ui.edt(() -> frame.dispose());
  }

  void focus(BTextField f) throws Exception {
    Ui.edt(() -> {
      field = f;
      panel = new BPanel();
      panel.add(field);
      frame = Ui.show(panel);
      field.requestFocusInWindow();
    });
    // requestFocusInWindow only queues the request, so the check polls for up to two seconds
    // before failing.
    assertTrue(Ui.waitFor(() -> field.hasFocus()), "field takes focus");
  }

  void leave() throws Exception {
    Ui.edt(() -> panel.requestFocusInWindow());
    assertTrue(Ui.waitFor(() -> panel.hasFocus()));
  }

  @Test
  void focusSelectsAllAndEnterHandsFocusToTheParent() throws Exception {
    focus(new BTextField("hello"));
    Ui.edt(() -> {
      assertEquals("hello", field.getText());
      assertEquals("hello", field.getSelectedText());
      // The Enter key press is dispatched straight to the field.
      field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
          KeyEvent.VK_ENTER, '\n'));
    });
    assertTrue(Ui.waitFor(() -> panel.hasFocus()));
    Ui.edt(() -> {
      assertEquals("hello", field.getText());
      // Once focus has moved to the panel, the text is kept but the select-all from focus gain is
      // cleared.
      assertNull(field.getSelectedText());
    });
  }

  @Test
  void rightClickWhileFocusedPutsTheTextBack() throws Exception {
    focus(new BTextField("hello"));
    Ui.edt(() -> {
      field.setText("changed");
      // A right press while focused restores the text held when focus was gained, "hello", and
      // then focus moves to the panel.
      Ui.send(field, MouseEvent.MOUSE_PRESSED, 5, 5, MouseEvent.BUTTON3);
      assertEquals("hello", field.getText());
    });
    assertTrue(Ui.waitFor(() -> panel.hasFocus()));
  }

  @Test
  void rightPressOnAPanelUndoesTheFocusedFieldAndTakesFocus() throws Exception {
    focus(new BTextField("hello"));
    Ui.edt(() -> {
      field.setText("changed");
      // The press lands on the panel at 150,150, outside the field, yet it still restores the
      // focused field.
      Ui.send(panel, MouseEvent.MOUSE_PRESSED, 150, 150, MouseEvent.BUTTON3);
      assertEquals("hello", field.getText());
    });
    assertTrue(Ui.waitFor(() -> panel.hasFocus()));
  }

  @Test
  void losingFocusKeepsValidTextAndUndoesRejectedText() throws Exception {
    List<ActionEvent> actions = new ArrayList<>();
    focus(new BTextField("12") {
      @Override
      public boolean validateInput() {
        // Accepts only one or more digits, so "34" passes and "x" fails.
        return getText().matches("[0-9]+");
      }
    });
    Ui.edt(() -> {
      field.addActionListener(actions::add);
      field.setText("34");
    });
    leave();
    Ui.edt(() -> {
      assertEquals("34", field.getText());
      assertEquals(1, actions.size());
      // The field is expected to fire its action with a null event when it accepts text on focus
      // loss.
      assertNull(actions.get(0));
      field.requestFocusInWindow();
    });
    assertTrue(Ui.waitFor(() -> field.hasFocus()));
    Ui.edt(() -> field.setText("x"));
    leave();
    Ui.edt(() -> {
      // "x" fails validation, so the text goes back to the last accepted "34" and no second action
      // fires.
      assertEquals("34", field.getText());
      assertEquals(1, actions.size());
    });
  }
}
