/*
 * Color picker panel combining a hue/saturation wheel, a brightness slider and a swatch box
 * showing the current color. Wheel drags and slider moves update the wheel's HSB state, copy its
 * color into the box and notify the chooser's listeners. Pressing the box opens a popup of red,
 * green, blue and alpha spinners. The popup is preloaded from the box, and its edits are pushed
 * back into the wheel, slider and box. getColor reads the box, the only part that keeps alpha.
 */
package blend.ui;

import blend.ui.extra.DefaultBSpinnerModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BColorChooser extends BPanel {
  BColorWheel wheel = new BColorWheel();
  BColorSlider slider = new BColorSlider();
  BColorBox box = new BColorBox();
  ArrayList<BColorListener> colorListeners = new ArrayList<BColorListener> (1);
  
  public BColorChooser() {
    super (new BorderLayout());
    
    wheel.addColorListener(new BColorListener () {
      @Override
      public void colorChanged(Color c) {
        box.setColor(c);
        for (int i = 0; i < colorListeners.size(); i++) colorListeners.get(i).colorChanged(c);
      }
    });
    
    slider.addValueListener(new BValueListener () {
      @Override
      public void valueChanged(float v) {
        wheel.setBrightness(v);
        box.setColor(wheel.getColor());
        for (int i = 0; i < colorListeners.size(); i++) colorListeners.get(i).colorChanged(wheel.getColor());
        // The wheel's disc is drawn with its brightness, so it is repainted after the slider
        // changes that brightness.
        wheel.repaint();
      }
    });
    
    final BPopupMenu menu = new BPopupMenu();
    final BSpinner red = new BSpinner (new DefaultBSpinnerModel(0, 0, 255, 1));
    final BSpinner green = new BSpinner (new DefaultBSpinnerModel(0, 0, 255, 1));
    final BSpinner blue = new BSpinner (new DefaultBSpinnerModel(0, 0, 255, 1));
    final BSpinner alpha = new BSpinner (new DefaultBSpinnerModel(0, 0, 255, 1));
    red.defaultEditor.floatpoints = 0;
    green.defaultEditor.floatpoints = 0;
    blue.defaultEditor.floatpoints = 0;
    alpha.defaultEditor.floatpoints = 0;
    red.setPreferredSize(new Dimension (80, 20));
    ChangeListener change = new ChangeListener () {
      @Override
      public void stateChanged(ChangeEvent e) {
        // The casts rely on the models holding Double values; the box press handler stores doubles
        // into them.
        double r = (Double) red.getModel().getValue();
        double g = (Double) green.getModel().getValue();
        double b = (Double) blue.getModel().getValue();
        // Only RGB feeds the HSB conversion; alpha is added to the wheel's color for box and listeners.
        double a = (Double) alpha.getModel().getValue();
        // Example: 255, 0, 0 gives hue 0, saturation 1 and brightness 1, and the slider is set to
        // that brightness.
        float hsb[] = Color.RGBtoHSB((int) r, (int) g, (int) b, null);
        wheel.setHue(hsb[0]);
        wheel.setSaturation(hsb[1]);
        wheel.setBrightness(hsb[2]);
        slider.setValue(hsb[2]);
        Color c = wheel.getColor();
        box.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(), (int) a));
        // Listeners receive the box color with alpha included, unlike the wheel and slider paths,
        // which pass the wheel's opaque color.
        for (int i = 0; i < colorListeners.size(); i++) colorListeners.get(i).colorChanged(getColor());
        repaint();
      }
    };
    red.addChangeListener(change);
    green.addChangeListener(change);
    blue.addChangeListener(change);
    alpha.addChangeListener(change);
    
    menu.add(red);
    menu.add(green);
    menu.add(blue);
    menu.add(alpha);
    
    box.addMouseListener(new MouseAdapter () {
      @Override
      public void mousePressed(MouseEvent e) {
        // The spinners are refreshed from the box each time before the popup shows, so they start
        // from the color it displays.
        Color c = getColor();
        red.getModel()._setValue((double) c.getRed());
        green.getModel()._setValue((double) c.getGreen());
        blue.getModel()._setValue((double) c.getBlue());
        alpha.getModel()._setValue((double) c.getAlpha());
        menu.show(box, e.getX(), e.getY());
      }
    });
    
    add(wheel, BorderLayout.CENTER);
    add(slider, BorderLayout.EAST);
    add(box, BorderLayout.SOUTH);
  }
  
  public void setColor(Color c) {
    // Only RGB is converted, and the box receives the wheel's HSB color, so alpha in c is not
    // kept; no listener is notified here.
    float hsb[] = Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), null);
    wheel.setHue(hsb[0]);
    wheel.setSaturation(hsb[1]);
    wheel.setBrightness(hsb[2]);
    slider.setValue(hsb[2]);
    box.setColor(wheel.getColor());
    repaint();
  }
  
  public void fireColorListeners() {
    // Sends the wheel's color, which has no alpha, to each listener in registration order.
    for (int i = 0; i < colorListeners.size(); i++) colorListeners.get(i).colorChanged(wheel.getColor());
  }
  
  public Color getColor() {
    return box.getColor();
  }
  
  public void addColorListener(BColorListener l) {
    colorListeners.add(l);
  }
  
  public void removeColorListener(BColorListener l) {
    colorListeners.remove(l);
  }
}
