/*
 * Hue/saturation disc. Each pixel inside a circle takes its hue from its angle around the center
 * and its saturation from its distance to the center, all at the current brightness. Left-button
 * drags turn the pointer position into hue and saturation, rebuild the cached color and notify
 * each listener. The setters clamp their value and rebuild the color but do not repaint or notify.
 */
package blend.ui;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class BColorWheel extends BPanel {
  static final float HUE_INV = -0.15915494f; // -1 / (PI * 2)
  static final float HUE_TO_RAD = -6.2831855f; // -PI * 2

  /**
   * Cursor made from a blank 1x1 image, used to hide the pointer during drags here and in
   * BColorSlider.
   */
  public static final Cursor empty = Toolkit.getDefaultToolkit().createCustomCursor(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), new Point(), null);
  
  ArrayList<BColorListener> colorListeners = new ArrayList<BColorListener>(1);
  
  public BColorWheel() {
    super();
    
    MouseAdapter lis = new MouseAdapter () {

      @Override
      public void mousePressed(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON3) return;
        if (e.getButton() == MouseEvent.BUTTON1) {
          setCursor(empty);
        }
        mouseDragged(e);
      }

      @Override
      public void mouseReleased(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON1) {
          setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
      }

      @Override
      public void mouseDragged(MouseEvent e) {
        if (!SwingUtilities.isLeftMouseButton(e)) return;
        
        int cX = getWidth() >> 1;
        int cY = getHeight() >> 1;
        float radInv = 0.01f;
        // The disc radius leaves a 4-pixel margin; when the radius is 0, radInv keeps its starting
        // value instead of being divided by zero.
        int rad = Math.min(cX, cY) - 4;
        if (rad != 0) radInv = 1f / rad;
        saturation = Math.min(1, dist(e.getX(), e.getY(), cX, cY) * radInv);
        // atan2 with x and y swapped measures the angle from the downward axis, and times HUE_INV
        // it lies in -0.5..0.5; getHSBColor wraps negative hues. Example: on a 200x200 panel (rad
        // 96), a press at 148,100 gives saturation 0.5 and hue -0.25, which wraps to 0.75.
        hue = (float) Math.atan2(e.getX() - cX, e.getY() - cY) * HUE_INV;
  
        color = Color.getHSBColor(hue, saturation, brightness);
        for (int i = 0; i < colorListeners.size(); i++) colorListeners.get(i).colorChanged(color);
        repaint();
      }
      
    };
    
    addMouseListener(lis);
    addMouseMotionListener(lis);
  }
  float hue;
  float saturation = 0.7f;
  float brightness = 0.5f;
  
  public void setHue(float hue) {
    this.hue = Utils.clamp(hue, 0, 1);
    color = Color.getHSBColor(hue, saturation, brightness);
  }
  
  public float getHue() {
    return hue;
  }
  
  public void setSaturation(float saturation) {
    this.saturation = Utils.clamp(saturation, 0, 1);
    color = Color.getHSBColor(hue, this.saturation, brightness);
  }
  
  public float getSaturation() {
    return saturation;
  }
  
  public void setBrightness(float brightness) {
    this.brightness = Utils.clamp(brightness, 0, 1);
    color = Color.getHSBColor(hue, saturation, this.brightness);
  }

  public float getBrightness() {
    return brightness;
  }
  
  public void addColorListener(BColorListener l) {
    colorListeners.add(l);
  }
  
  public void removeColorListener(BColorListener l) {
    colorListeners.remove(l);
  }
  
  /**
   * Cached color from the last hue, saturation or brightness change; it stays white until one of
   * them is set.
   */
  Color color = Color.white;
  public Color getColor() {
    return color;
  }
  
  @Override
  protected void paintComponent(final Graphics g) {
    super.paintComponent(g);
    
    int cX = getWidth() >> 1;
    int cY = getHeight() >> 1;
    int w = cX + cX;
    int h = cY + cY;
    float radInv = 0.01f;
    int rad = Math.min(cX, cY) - 4;
    if (rad != 0) radInv = 1f / rad;
    // Each pixel is drawn as a one-pixel line, and pixels at or beyond the radius are skipped,
    // leaving the corners as painted by super.paintComponent.
    for (int y = 0; y < h; y++) {
      for (int x = 0; x < w; x++) {
        float _satur = dist(x, y, cX, cY) * radInv;
        if (_satur >= 1) continue;
        float _hue = (float) Math.atan2(x - cX, y - cY);
        g.setColor(Color.getHSBColor(_hue * HUE_INV, _satur, brightness));
        g.drawLine(x, y, x, y);
      }
    }
    // Reverses the drag mapping: hue -0.25 gives an angle of PI/2, so the marker lands at center
    // plus (length, 0), where the press was.
    float angle = hue * HUE_TO_RAD;
    float length = saturation * rad;
    int wx = cX + (int) (length * Math.sin(angle));
    int wy = cY + (int) (length * Math.cos(angle));
    g.setColor(Color.white);
    g.fillOval(wx - 3, wy - 3, 6, 6);
    g.setColor(Color.black);
    g.drawOval(wx - 3, wy - 3, 6, 6);
    g.drawOval(cX - rad, cY - rad, rad + rad, rad + rad);
  }

  private float dist(int x, int y, int x2, int y2) {
    return (float) Math.sqrt((x - x2) * (x - x2) + (y - y2) * (y - y2));
  }
  
  @Override
  public Dimension getMinimumSize() {
    // Height is raised to at least 200 pixels so that the disc has room; width is left to the
    // superclass.
    Dimension min = super.getMinimumSize();
    min.height = Math.max(200, min.height);
    return min;
  }
  
  @Override
  public Dimension getPreferredSize() {
    Dimension pref = super.getPreferredSize();
    pref.height = Math.max(200, pref.height);
    return pref;
  }
}
