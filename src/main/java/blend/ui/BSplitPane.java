/*
 * A split pane whose divider is a 2-pixel strip with no border, laid out continuously while
 * dragged, on a black background.
 */
package blend.ui;

import java.awt.Color;

import javax.swing.JSplitPane;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

@SuppressWarnings("serial")
public class BSplitPane extends JSplitPane
{
public BSplitPane()
{
    this(JSplitPane.HORIZONTAL_SPLIT);
}

public BSplitPane(int orientation)
{
    super(orientation);
    setBorder(null);
    setDividerSize(2);
    setContinuousLayout(true);
    // The background is black.
    setBackground(Color.black);
}

@Override
public void updateUI()
{
    setUI(new BSplitPaneUI());
}

static class BSplitPaneUI extends BasicSplitPaneUI
{

@Override
public BasicSplitPaneDivider createDefaultDivider()
{
    return new BasicSplitPaneDivider(this)
    {

    // This ignores every border given to the divider, including ones the UI installs, so it stays
    // exactly the divider size.
    public void setBorder(Border b)
    {}
    
    };
}

}

}
