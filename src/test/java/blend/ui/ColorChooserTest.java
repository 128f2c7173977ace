/*
 * Tests for BColorChooser: setColor is read back without firing listeners, and the wheel, the
 * brightness slider and the spinners in the box's popup each change the colour and notify
 * listeners in order. The second test shows the chooser in a frame and waits until it is showing
 * before it sends events, so the wheel has a real laid-out size.
 */
package blend.ui;

import static java.awt.event.MouseEvent.BUTTON1;
import static java.awt.event.MouseEvent.MOUSE_DRAGGED;
import static java.awt.event.MouseEvent.MOUSE_PRESSED;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.Test;

class ColorChooserTest {

  @Test
  void setColorIsReadBackWithoutNotifying() throws Exception {
    Ui.edt(() -> {
      BColorChooser chooser = new BColorChooser();
      List<Color> heard = new ArrayList<>();
      chooser.addColorListener(heard::add);
      chooser.setColor(new Color(0, 0, 255));
      assertEquals(new Color(0, 0, 255), chooser.getColor());
      // Pure blue has brightness 1, so the slider moves to its top value.
      assertEquals(1f, chooser.slider.getValue());
      // A colour set from code reaches no listener.
      assertTrue(heard.isEmpty());
    });
  }

  @Test
  void wheelSliderAndSpinnersChangeTheColourAndReachListeners() throws Exception {
    List<Color> heard = new ArrayList<>();
    BColorChooser[] chooser = new BColorChooser[1];
    JFrame[] frame = new JFrame[1];
    Ui.edt(() -> {
      chooser[0] = new BColorChooser();
      chooser[0].addColorListener(heard::add);
      frame[0] = Ui.show(chooser[0]);
    });
    assertTrue(Ui.waitFor(() -> chooser[0].isShowing()));
    Ui.edt(() -> {
      BColorChooser c = chooser[0];
      // A press at the right edge of the wheel: full saturation, hue 0.75, brightness as it was.
      BColorWheel wheel = c.wheel;
      int cx = wheel.getWidth() >> 1;
      int cy = wheel.getHeight() >> 1;
      // The point is 4 pixels inside the radius, which is the smaller of the half width and half
      // height, straight to the right of the centre.
      Ui.send(wheel, MOUSE_PRESSED, cx + Math.min(cx, cy) - 4, cy, BUTTON1);
      // The expected colour assumes the chooser starts at brightness 0.5, which the press on the
      // wheel keeps.
      Color expected = Color.getHSBColor(0.75f, 1f, 0.5f);
      assertTrue(Ui.near(expected, c.getColor().getRGB()), "wheel gives " + c.getColor());
      // Exactly one notification, carrying the colour the wheel produced.
      assertEquals(List.of(c.getColor()), heard);

      // A drag to the bottom of the slider takes the brightness to 0.
      Ui.send(c.slider, MOUSE_DRAGGED, 5, c.slider.getHeight(), BUTTON1);
      assertEquals(Color.black, c.getColor());
      assertEquals(Color.black, heard.get(1));

      // The box's popup holds the red, green, blue and alpha spinners, loaded from the colour.
      c.setColor(Color.red);
      Ui.send(c.box, MOUSE_PRESSED, 5, 5, BUTTON1);
      // The popup opened by the press is the first element of the menu selection path.
      BPopupMenu menu = (BPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
      assertTrue(menu.isVisible());
      BSpinner blue = (BSpinner) menu.getComponent(2);
      // The red channel of pure red loads as 255.0 in the first spinner and 0.0 in the blue one,
      // so the spinner values are doubles.
      assertEquals(255.0, ((BSpinner) menu.getComponent(0)).getModel().getValue());
      assertEquals(0.0, blue.getModel().getValue());
      blue.setText("255");
      // Setting the text alone does not apply it; the focus-lost event does, and turns red into
      // magenta at full alpha.
      blue.focusLost(new FocusEvent(blue, FocusEvent.FOCUS_LOST));
      assertTrue(Ui.near(Color.magenta, c.getColor().getRGB()), "spinners give " + c.getColor());
      assertEquals(255, c.getColor().getAlpha());
      assertEquals(c.getColor(), heard.get(heard.size() - 1));

      // The alpha spinner sets the colour's transparency.
      BSpinner alpha = (BSpinner) menu.getComponent(3);
      alpha.setText("128");
      alpha.focusLost(new FocusEvent(alpha, FocusEvent.FOCUS_LOST));
      assertEquals(128, c.getColor().getAlpha());
      assertEquals(c.getColor(), heard.get(heard.size() - 1));
      menu.setVisible(false);
      frame[0].dispose();
    });
  }
}
