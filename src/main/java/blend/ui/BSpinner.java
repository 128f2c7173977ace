package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;
import java.util.ArrayList;

import javax.swing.JToolTip;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.JTextComponent;

/*
Displays a possibly editable value of a BSpinnerModel, formatted by a BSpinnerEditor.

Without focus, the user can drag with the left mouse button to change the value, or click
the arrows at the left and right ends to step through values. A right click during a drag
cancels the change. Clicking in the middle gives focus, after which the value can be typed.

setLabel can display a label in front of the value.
*/
@SuppressWarnings("serial")
public class BSpinner extends BTextField implements MouseMotionListener, ChangeListener
{
@Override
public void stateChanged(ChangeEvent e)
/*
Called by the SpinnerModel
*/
{
    // Text is refreshed on every model change, but an action event is fired only when no drag is
    // in progress, so a drag gives one event when released.
    setText(editor.formatValue(model));
    if (!isChanging())
        fireActionPerformed();
}

public interface BSpinnerEditor
/*
Used to format value in the spinner text field. Use your own implementation if you want
to style/change the display of the spinner value.
*/
{
    public String formatValue(BSpinnerModel model);
}

public class DefaultBSpinnerEditor
/*
Used to show/format the current value.
Floats and doubles are shown with floatpoints decimals.
*/
implements BSpinnerEditor
{
/**
 * Number of decimals for Float and Double values; 5 shows 1.5f as "1.50000".
 */
public int floatpoints = 5;
@Override
public String formatValue(BSpinnerModel model)
{
    String prefix = "";
    Object value = model.getValue();
    if (value instanceof String)
        return prefix+value;
    if (value instanceof Number)
        {
        if (value instanceof Float)
            {
            float f = (Float)value;
            return prefix + String.format("%."+floatpoints+"f", f);
            }
        else if (value instanceof Double)
            {
            double d = (Double)value;
            return prefix + String.format("%."+floatpoints+"f", d);
            }
        else
            return prefix+value;
        }
    else
        return prefix+value;
}
}

public interface BSpinnerModel<T>
/*
This is the model that defines the kind of value rendered,
parses entered text in setValue and gives the next value when stepping.
*/
{
    public T getValue();
    /**
     * Parses the text; returns false when it is rejected, leaving the value unchanged.
     */
    public boolean setValue(String value);
    public void _setValue(T value);
    /**
     * The multiplier is signed: a negative value steps down, and its size scales the step. Null
     * means there is no next value.
     */
    public T getNextValue(int multiplier);
    public void addChangeListener(ChangeListener listener);
    public void removeChangeListener(ChangeListener listener);

}

public static abstract class AbstractSpinnerModel<T> implements BSpinnerModel<T>, Serializable
{
private transient ChangeEvent changeEvent = null;
ArrayList<ChangeListener> listenerList = new ArrayList<ChangeListener>(2);

public void addChangeListener(ChangeListener l)
{listenerList.add(l);}
public void removeChangeListener(ChangeListener l)
{listenerList.remove(l);}
public ChangeListener[] getChangeListeners()
{return listenerList.toArray(new ChangeListener[0]);}

/**
 * The one event object is created lazily and reused; listeners are called from last added to
 * first.
 */
protected void fireStateChanged()
{
    if (changeEvent == null)
        changeEvent = new ChangeEvent(this);
    for (int i=listenerList.size()-1; i>=0; i--)
        listenerList.get(i).stateChanged(changeEvent);
}

}
public DefaultBSpinnerEditor defaultEditor = new DefaultBSpinnerEditor();

String label;
protected BSpinnerModel model;
protected BSpinnerEditor editor = defaultEditor;
MouseListener[] mouseListeners;
MouseMotionListener[] mouseMotionListeners;
ArrayList<ChangeListener> changeListeners = new ArrayList<ChangeListener>(1);

/**
 * A spinner must have a model, so the no-argument constructor always throws.
 */
public BSpinner()
/*
Just avoiding that this is called
*/
{
    throw new UnsupportedOperationException();
}

public BSpinner(BSpinnerModel model)
{
    if (model == null)
        throw new NullPointerException("model cannot be null");
    this.model = model;
    model.addChangeListener(this);
    // The default editor formats the first text, since editor is set to it already.
    setText(defaultEditor.formatValue(model));
    _init();
}

private void _init()
{
    //basic init done by base class
    ((Borders.RoundedCornerBorder)getBorder()).arc = 20;
    setMargin(new Insets(0, 10, 0, 10));
    removeMouseListener(this);
    setHorizontalAlignment(CENTER);
    
    // The text field's own mouse listeners are saved and removed, so this spinner receives each
    // event first and passes it on only while it has focus.
    mouseListeners = getMouseListeners();
    mouseMotionListeners = getMouseMotionListeners();
    for (MouseListener m : mouseListeners)
        removeMouseListener(m);
    for (MouseMotionListener m : mouseMotionListeners)
        removeMouseMotionListener(m);
    addMouseListener(this);
    addMouseMotionListener(this);
}

public void setLabel(String label)
{
    this.label = label;
    // A label is painted at the left, so the value moves right to leave it room.
    setHorizontalAlignment(label == null ? CENTER : RIGHT);
}

public String getLabel()
{return label;}

public void setEditor(BSpinnerEditor editor)
{
    this.editor = editor;
    setText(editor.formatValue(model));
}

/**
 * -1 means no drag; otherwise the x where the drag was last seen.
 */
int dragX = -1;

public boolean isChanging()
/*
True if the value is changing by a left mouse button drag.
Safe to call from a changeListener
*/
{return dragX != -1;}

@Override
public void undo()
{
    // Ends any drag, gives the model back the text saved at the press, then shows the model's
    // value, so rejected text is replaced even when the value did not change.
    dragX = -1;
    if (copy != null)
        {
        model.setValue(copy);
        setText(editor.formatValue(model));
        copy = null;
        }
}

@Override
public void mousePressed(MouseEvent e)
{
    super.mousePressed(e);
    if (hasFocus())
        {
        for(int i=0; i<mouseListeners.length; i++)
            mouseListeners[i].mousePressed(e);
        }
    else
    if (e.getButton() == MouseEvent.BUTTON1)
        {
        // Without focus, a left press begins a drag and saves the text for a right click cancel.
        dragX = e.getX();
        copy = getText();
        }
}

@Override
public void mouseReleased(MouseEvent e)
{
    System.out.println("Released "+dragX);
    if (e.getButton() == MouseEvent.BUTTON1 && dragX != -1)
        {
        // Ending the drag first makes isChanging false, so stateChanged fires the action event.
        dragX = -1;
        for(int i=0; i<changeListeners.size(); i++)
            changeListeners.get(i).stateChanged(new ChangeEvent(getText()));
        stateChanged(null);
        }
    super.mouseReleased(e);
    if (hasFocus())
        {
        for(int i=0; i<mouseListeners.length; i++)
            mouseListeners[i].mouseReleased(e);
        }
    else
    if (e.getButton() == MouseEvent.BUTTON3 && dragX != -1)
        {
        //Cancel changes if a right mouse click was registered during a left mouse drag
        undo();
        }
}

@Override
public void mouseClicked(MouseEvent e)
{
    if (e.getButton() == MouseEvent.BUTTON1)
        {
        // An 11 pixel zone at each end acts as the step arrow; the middle click asks for focus.
        if (e.getX() < 11)
            {
            Object nextValue = getModel().getNextValue(-1);
            if (nextValue != null)
                {
                model._setValue(nextValue);
                setText(editor.formatValue(model));
                for(int i=0; i<changeListeners.size(); i++)
                    changeListeners.get(i).stateChanged(new ChangeEvent(getText()));
                }
            }
        else
        if (e.getX() > getWidth() - 11)
            {
            Object nextValue = getModel().getNextValue(1);
            if (nextValue != null)
                {
                model._setValue(nextValue);
                setText(editor.formatValue(model));
                for(int i=0; i<changeListeners.size(); i++)
                    changeListeners.get(i).stateChanged(new ChangeEvent(getText()));
                }
            }
        else
            {
            requestFocusInWindow();
            }
        }
    if (hasFocus())
        {
        for(int i=0; i<mouseListeners.length; i++)
            mouseListeners[i].mouseClicked(e);
        }
}

@Override
public void mouseEntered(MouseEvent e)
{
    super.mouseEntered(e);
    if (hasFocus())
        {
        for(int i=0; i<mouseListeners.length; i++)
            mouseListeners[i].mouseEntered(e);
        }
}

@Override
public void mouseExited(MouseEvent e)
{
    super.mouseExited(e);
    if (hasFocus())
        {
        for(int i=0; i<mouseListeners.length; i++)
            mouseListeners[i].mouseExited(e);
        }
}

@Override
public void mouseMoved(MouseEvent e)
{
    if (hasFocus())
        {
        for(int i=0; i<mouseMotionListeners.length; i++)
            mouseMotionListeners[i].mouseMoved(e);
        }
}

@Override
public void mouseDragged(MouseEvent e)
{
    if (hasFocus())
        {
        for(int i=0; i<mouseMotionListeners.length; i++)
            mouseMotionListeners[i].mouseDragged(e);
        }
    else
        {
        if (dragX == -1) return;
        // The step is the pixel movement since the last drag event; moving 3 pixels right calls
        // getNextValue(3).
        int step = e.getX() - dragX;
        dragX = e.getX();
        if (step != 0)
            {
            Object nextValue = getModel().getNextValue(step);
            if (nextValue != null)
                {
                model._setValue(nextValue);
                setText(editor.formatValue(model));
                for(int i=0; i<changeListeners.size(); i++)
                    changeListeners.get(i).stateChanged(new ChangeEvent(getText()));
                }
            }
        }
}

public void addChangeListener(ChangeListener l)
{changeListeners.add(l);}

public void removeChangeListener(ChangeListener l)
{changeListeners.remove(l);}

@Override
public void updateUI()
{
    setUI(new BSpinnerUI());
}

class BSpinnerUI extends BasicTextFieldUI
{
Color item = Theme.add(Theme.color("text.item"), 20);

@Override
protected void paintBackground(Graphics g)
{
    JTextComponent editor = getComponent();
    Color col = editor.getBackground();
    BTextField.look.color(g, col, false, true, isRollover && !hasFocus());
    g.fillRect(0, 0, editor.getWidth(), editor.getHeight());
    
    int w = editor.getWidth();
    // Vertical centre, with both arrows drawn around it.
    int h = editor.getHeight() >> 1;
    Polygon p = new Polygon();
    p.addPoint(5, h);
    p.addPoint(9, h + 3);
    p.addPoint(9, h - 3);
    
    Graphics2D g2 = (Graphics2D)g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setColor(item);
    g2.fillPolygon(p);
    p.reset();
    p.addPoint(w - 5, h);
    p.addPoint(w - 9, h + 3);
    p.addPoint(w - 9, h - 3);
    g2.fillPolygon(p);
    
    if (label != null)
        {
        Rectangle alloc;
        if ((alloc = getVisibleEditorRect()) != null)
            {
            int ascent = Utils.getAscent(BSpinner.this, g);
            g2.setColor(getForeground());
            int adv = g2.getFontMetrics().stringWidth(label+':'+getText());
            int len = label.length();
            // The label is cut one character at a time until label, colon and value fit past x =
            // 15; if nothing fits, no label is drawn.
            while(15+adv > alloc.x+alloc.width && len > 0)
                if (--len > 0)
                    adv = g2.getFontMetrics().stringWidth(label.substring(0, len)+':'+getText());
            if (len > 0)
                g2.drawString(label.substring(0, len)+':', 15, alloc.y+(ascent+alloc.height >> 1)-1);
            }
        }
}

}

@Override
public boolean validateInput()
/*
Here setValue is called on the model.
*/
{
    try 
        {
        if (!model.setValue(getText())) return false;
        for(int i=0; i<changeListeners.size(); i++)
            changeListeners.get(i).stateChanged(new ChangeEvent(getText()));
        return true;
        }
    catch(Exception e)
        {
        // On a parse exception the text saved at the last press is restored.
        undo();
        }
    return false;
}

public BSpinnerModel getModel()
{return model;}

@Override
public JToolTip createToolTip()
{
    BToolTip tip = new BToolTip();
    tip.setComponent(this);
    return tip;
}

}
