/*
 * GridBagLayout that can replace the constraints passed at add time with ones built from its
 * public auto fields. Mode 3, the default, places components in reading order and keeps its
 * position across add calls, so the order of adds decides the layout. Mode 1 uses the fixed autoX,
 * autoY cell. Mode 0 and any other value keep the caller's constraints.
 */
package blend.ui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

public class BGridBagLayout extends GridBagLayout {
  public int auto = 3;
  public int autofill = GridBagConstraints.HORIZONTAL;
  public int autoanchor = GridBagConstraints.NORTH;
  public int autoWidth = 1;
  public double autoWeightX = 1D;
  public double autoWeightY = 1D;
  public int autoX = -1;
  public int autoY = 0;
  public int columns = 1;
  public int row = 0, col = 0;
  public Insets autoinsets = new Insets(0, 0,  0, 0);

  public BGridBagLayout () {
    super();
  }
  
  public BGridBagLayout (int auto) {
    super();
    this.auto = auto;
  }
  
  public void setAuto(int autoX, int autoY) {
    this.autoX = autoX;
    this.autoY = autoY;
  }
  
  public BGridBagLayout setInsets(int distance) {
    autoinsets.set(distance, distance, distance, distance); 
    return this;
  }

  public BGridBagLayout setInsets(int topbottom, int rightleft) {
    autoinsets.set(topbottom, rightleft, topbottom, rightleft); 
    return this;
  }
  
  /**
   * Parameters come in top, right, bottom, left order and are reordered into Insets' top, left,
   * bottom, right order.
   */
  public BGridBagLayout setInsets(int top, int right, int bottom, int left) {
    autoinsets.set(top, left, bottom, right); 
    return this;
  }

  @Override
  public void addLayoutComponent(Component comp, Object constraints) {
    switch (auto) {
    case 0:
      // no automatic constraints set for this component
      break;
    case 1:
      // An autoX or autoY of -1 becomes 0, and the weights are always 1 regardless of autoWeightX
      // and autoWeightY.
      GBC gbc = new GBC(autoX == -1 ? 0 : autoX, autoY == -1 ? 0 : autoY);
      gbc.gridwidth = autoWidth;
      gbc.fill = autofill;
      gbc.setWeight(1, 1);
      gbc.anchor = autoanchor;
      gbc.insets.set(autoinsets.top, autoinsets.left, autoinsets.bottom, autoinsets.right);
      constraints = gbc;
      break;
    
    case 3:
      gbc = new GBC(0, col);
      if (row != 0) {
        if (row + autoWidth > columns) {
          gbc.gridx = row = 0;
          gbc.gridy = ++col;
        } else gbc.gridx = row;
      }
      row += autoWidth;
      gbc.gridwidth = autoWidth;
      gbc.fill = autofill;
      gbc.setWeight(autoWeightX, autoWeightY);
      gbc.anchor = autoanchor;
      gbc.insets.set(autoinsets.top, autoinsets.left, autoinsets.bottom, autoinsets.right);
      constraints = gbc;
      break;
    }
    super.addLayoutComponent(comp, constraints);
  }
}
