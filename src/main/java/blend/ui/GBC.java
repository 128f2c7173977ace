package blend.ui;

import java.awt.GridBagConstraints;

/**
 * GridBagConstraints with setters that return this, so they can be chained.
 */
public class GBC extends GridBagConstraints {

  public GBC(int gridx, int gridy) {
    super();
    this.gridx = gridx;
    this.gridy = gridy;
  }

  public GBC setWeight(double weightx, double weighty) {
    this.weightx = weightx;
    this.weighty = weighty;
    return this;
  }

  public GBC setFill(int fill) {
    this.fill = fill;
    return this;
  }

  public GBC setAnchor(int anchor) {
    this.anchor = anchor;
    return this;
  }
}
