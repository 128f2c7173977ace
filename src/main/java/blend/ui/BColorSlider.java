/*
 * Vertical brightness strip painted as a white-to-black gradient with a round marker. Left-button
 * presses and drags map the pointer height to a value in 0..1, repaint, and notify each value
 * listener. setValue clamps the value but neither repaints nor notifies.
 */
package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class BColorSlider extends BPanel {
  ArrayList<BValueListener> valueListeners = new ArrayList<BValueListener>(1);
  
  public BColorSlider() {
    super();
    
    Borders.RoundedCornerBorder rborder = new Borders.RoundedCornerBorder(Theme.color("colorslider.outline"));
    rborder.arc = 14;
              
    setBorder(rborder);
    
    setPreferredSize(new Dimension(14, 14));
    
    MouseAdapter lis = new MouseAdapter () {

      @Override
      public void mousePressed(MouseEvent e) {
        if (e.getButton() == MouseEvent.BUTTON3) return;
        if (e.getButton() == MouseEvent.BUTTON1) {
          // BColorWheel's blank cursor hides the pointer while the left button is held; release
          // restores the default cursor.
          setCursor(BColorWheel.empty);
        }
        // Reusing the drag handler lets a single press set the value at once.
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
        
        // Four pixels are kept at top and bottom. Example: a height of 108 gives v = 100, so y =
        // 54 yields 0.5; y of 4 or less gives 1, and y of 104 or more gives 0.
        int v = getHeight() - 8;
        // A height of exactly 8 would divide by zero, so the value drops to 0 instead.
        if (v == 0) value = 0;
        else value = 1f - Math.min(1f, Math.max(0, (float)(e.getY() - 4) / v));
        
        for (int i = 0; i < valueListeners.size(); i++) valueListeners.get(i).valueChanged(value);
        repaint();
      }
      
    };
    
    addMouseListener(lis);
    addMouseMotionListener(lis);
  }
  
  float value = 0;
  
  @Override
  protected void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D) g;
    g2.setPaint(new GradientPaint(0, 0, Color.white, 0, getHeight(), Color.black, false)); 
    g.fillRect(0, 0, getWidth(), getHeight()); 
    // Inverse of the drag mapping: value 1 puts the marker at y = 4, and value 0 puts it at height
    // - 4.
    int pos = (int) (4 + (1f - value) * (getHeight() - 8));
    g.setColor(Color.white);
    g.fillOval(4, pos - 3, 5, 5);
    g.setColor(Color.black);
    g.drawOval(4, pos - 3, 5, 5);
  }
  
  public void setValue(float v) {
    value = Utils.clamp(v, 0, 1);
  }
  
  public float getValue() {
    return value;
  }
  
  public void addValueListener(BValueListener l) {
    valueListeners.add(l);
  }
  
  public void removeValueListener(BValueListener l) {
    valueListeners.remove(l);
  }
}
