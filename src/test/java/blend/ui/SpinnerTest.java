/*
 * Drives a BSpinner by dispatching mouse and focus events to it directly. Its model starts at 1,
 * is bounded to 0 through 10, and steps by 0.5, which the asserted values bear out. Each test gets
 * a new model and spinner from create, so the change list and the action counter start empty.
 * Change events come while a value is being set, and one action event comes when a drag ends.
 */
package blend.ui;

import static java.awt.event.MouseEvent.BUTTON1;
import static java.awt.event.MouseEvent.BUTTON3;
import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static java.awt.event.MouseEvent.MOUSE_RELEASED;
import static org.junit.jupiter.api.Assertions.*;

import blend.ui.extra.DefaultBSpinnerModel;

import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpinnerTest {
  DefaultBSpinnerModel model;
  BSpinner spinner;
  List<ChangeEvent> changes = new ArrayList<>();
  int[] actions = new int[1];

  @BeforeEach
  void create() throws Exception {
    Ui.edt(() -> {
      model = new DefaultBSpinnerModel(1, 0, 10, 0.5);
      spinner = new BSpinner(model);
      // The test coordinates rely on an 80-pixel width: x=5 hits the left end arrow, x=75 the
      // right end arrow, and x=40 the middle.
      spinner.setSize(80, 20);
      spinner.addChangeListener(changes::add);
      spinner.addActionListener(e -> actions[0]++);
    });
  }

  @Test
  void leftDragStepsByThePixelsMoved() throws Exception {
    Ui.edt(() -> {
      Ui.send(spinner, MOUSE_PRESSED, 40, 10, BUTTON1);
      // A 3-pixel drag right from the press point gives 1 + 3 × 0.5 = 2.5, and the text is shown
      // with five decimals.
      Ui.send(spinner, MOUSE_DRAGGED, 43, 10, BUTTON1);
      assertEquals(2.5, model.getValue());
      assertEquals("2.50000", spinner.getText());
      assertEquals(1, changes.size());
      assertTrue(spinner.isChanging());
      assertEquals(0, actions[0]);
      // Movement is measured from the press point, not from the last event: 42 − 40 = 2 pixels
      // gives 1 + 2 × 0.5 = 2.0.
      Ui.send(spinner, MOUSE_DRAGGED, 42, 10, BUTTON1);
      assertEquals(2.0, model.getValue());
      Ui.send(spinner, MOUSE_RELEASED, 42, 10, BUTTON1);
      assertFalse(spinner.isChanging());
      // Three changes are expected: 2.5, then 2.0, then one more on release as dragging ends,
      // which also fires the single action.
      assertEquals(3, changes.size());
      assertEquals(1, actions[0]);
    });
  }

  @Test
  void rightClickDuringDragPutsTheValueBack() throws Exception {
    Ui.edt(() -> {
      Ui.send(spinner, MOUSE_PRESSED, 40, 10, BUTTON1);
      // Six pixels right gives 1 + 6 × 0.5 = 4.0.
      Ui.send(spinner, MOUSE_DRAGGED, 46, 10, BUTTON1);
      assertEquals(4.0, model.getValue());
      // A release with the right button puts back 1.0, the value held before the press, instead of
      // keeping the dragged value.
      Ui.send(spinner, MOUSE_RELEASED, 46, 10, BUTTON3);
      assertEquals(1.0, model.getValue());
      assertEquals("1.00000", spinner.getText());
      assertFalse(spinner.isChanging());
    });
  }

  @Test
  void endArrowsStepByOne() throws Exception {
    Ui.edt(() -> {
      // The left arrow steps down once, 1 → 0.5; the two right-arrow clicks then give 0.5 → 1.0 →
      // 1.5.
      Ui.click(spinner, 5, 10);
      assertEquals(0.5, model.getValue());
      Ui.click(spinner, 75, 10);
      Ui.click(spinner, 75, 10);
      assertEquals(1.5, model.getValue());
      assertEquals("1.50000", spinner.getText());
      // A click in the middle with no drag leaves the value unchanged.
      Ui.click(spinner, 40, 10);
      assertEquals(1.5, model.getValue());
    });
  }

  @Test
  void typedTextIsTakenOnFocusLossAndRejectedTextShowsTheValue() throws Exception {
    Ui.edt(() -> {
      // The focus handlers are called directly, so no window or real focus is needed.
      spinner.focusGained(new FocusEvent(spinner, FocusEvent.FOCUS_GAINED));
      spinner.setText("3");
      spinner.focusLost(new FocusEvent(spinner, FocusEvent.FOCUS_LOST));
      assertEquals(3.0, model.getValue());
      assertEquals("3.00000", spinner.getText());
      assertEquals(1, changes.size());

      spinner.focusGained(new FocusEvent(spinner, FocusEvent.FOCUS_GAINED));
      // Text that won't parse is rejected; the display goes back to the model value and no change
      // event fires.
      spinner.setText("abc");
      spinner.focusLost(new FocusEvent(spinner, FocusEvent.FOCUS_LOST));
      assertEquals(3.0, model.getValue());
      assertEquals("3.00000", spinner.getText());
      assertEquals(1, changes.size());
    });
  }

  @Test
  void modelClampsAtItsBoundsAndIgnoresAnUnchangedValue() throws Exception {
    Ui.edt(() -> {
      Ui.send(spinner, MOUSE_PRESSED, 40, 10, BUTTON1);
      // Dragging 40 pixels left would give 1 − 40 × 0.5 = −19, which the model clamps to its lower
      // bound 0.
      Ui.send(spinner, MOUSE_DRAGGED, 0, 10, BUTTON1);
      assertEquals(0.0, model.getValue());
      assertEquals(10.0, model.getNextValue(100));
      // Returns false both for a value equal to the current 0 and for text that won't parse.
      assertFalse(model.setValue("0"));
      assertFalse(model.setValue("zero"));
    });
  }
}
