package blend.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/** Test helpers: run on the event thread, send mouse events, show a window. */
class Ui {
  interface Body {
    void run() throws Exception;
  }

  static void edt(Body body) throws Exception {
    Exception[] failure = new Exception[1];
    Error[] error = new Error[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        body.run();
      } catch (Exception e) {
        failure[0] = e;
      } catch (Error e) {
        error[0] = e;
      }
    });
    if (error[0] != null) throw error[0];
    if (failure[0] != null) throw failure[0];
  }

  /** Polls on the event thread until the condition holds, for at most two seconds. */
  static boolean waitFor(BooleanSupplier condition) throws Exception {
    boolean[] ok = new boolean[1];
    for (int i = 0; i < 100 && !ok[0]; i++) {
      edt(() -> ok[0] = condition.getAsBoolean());
      if (!ok[0]) Thread.sleep(20);
    }
    return ok[0];
  }

  static MouseEvent mouse(Component c, int id, int x, int y, int button) {
    int mask = id == MouseEvent.MOUSE_RELEASED || id == MouseEvent.MOUSE_CLICKED || id == MouseEvent.MOUSE_MOVED
        ? 0 : InputEvent.getMaskForButton(button);
    return new MouseEvent(c, id, System.currentTimeMillis(), mask, x, y, 1, false, button);
  }

  static void send(Component c, int id, int x, int y, int button) {
    c.dispatchEvent(mouse(c, id, x, y, button));
  }

  /** Press and release the left button at x, y. */
  static void click(Component c, int x, int y) {
    send(c, MouseEvent.MOUSE_PRESSED, x, y, MouseEvent.BUTTON1);
    send(c, MouseEvent.MOUSE_RELEASED, x, y, MouseEvent.BUTTON1);
    send(c, MouseEvent.MOUSE_CLICKED, x, y, MouseEvent.BUTTON1);
  }

  /** True when each channel of the pixel is within 3 of the colour. */
  static boolean near(Color expected, int rgb) {
    Color c = new Color(rgb);
    return Math.abs(c.getRed() - expected.getRed()) <= 3 && Math.abs(c.getGreen() - expected.getGreen()) <= 3
        && Math.abs(c.getBlue() - expected.getBlue()) <= 3;
  }

  /** A frame at the top left corner of the screen holding c. */
  static JFrame show(Component c) {
    JFrame frame = new JFrame();
    frame.add(c);
    frame.setBounds(0, 0, 300, 300);
    frame.setVisible(true);
    return frame;
  }
}
