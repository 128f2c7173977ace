/*
 * Callback that receives the new color when a picker component changes it.
 */
package blend.ui;

import java.awt.Color;

public interface BColorListener {
  public void colorChanged(Color c);
}
