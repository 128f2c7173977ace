package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Component;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicScrollPaneUI;

@SuppressWarnings("serial")
public class BScrollPane extends JScrollPane
{

public BScrollPane()
{
    super();
    _init();
}

public BScrollPane(Component view)
{
    super(view);
    _init();
}

public BScrollPane(int vsbPolicy, int hsbPolicy)
{
    super(vsbPolicy, hsbPolicy);
    _init();
}

public BScrollPane(Component view, int vsbPolicy, int hsbPolicy)
{
    super(view, vsbPolicy, hsbPolicy);
    _init();
}

protected void _init()
{
    setBackground(Theme.color("panel.inner"));
    // updateUI ran in the super constructor while border was still null, so apply it now.
    setBorder(null);
}

@Override
public JScrollBar createVerticalScrollBar()
/*
Override to install our custom scroll bar
*/
{
    return new BScrollBar(JScrollBar.VERTICAL);
}

@Override
public JScrollBar createHorizontalScrollBar()
/*
Override to install our custom scroll bar
*/
{
    return new BScrollBar(JScrollBar.HORIZONTAL);
}

static
{
    // Runs once at class load and removes the table scroll pane border for every JScrollPane in
    // the application.
    UIManager.put("Table.scrollPaneBorder", null);
}
/**
 * The only border this pane shows; setBorder ignores its argument and applies this field.
 */
public Border border = Borders.panelBorder;
@Override
public void setBorder(Border b)
{
    // Superclass code or the UI cannot replace the border with one of their own.
    super.setBorder(border);
}
//setBorder always applies the border field, so this changes the field first
public void setBorder2(Border b)
{
    border = b;
    setBorder(b);
}

@Override
public void updateUI()
{
    setUI(new BScrollPaneUI());
    // The null is ignored; this reapplies the border field after the UI install (during
    // construction the field is not set yet, so _init applies it again).
    setBorder(null);
    setViewportBorder(null);
}

static class BScrollPaneUI extends BasicScrollPaneUI
{
    
}

}
