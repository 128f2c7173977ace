/*
 * Registers keyboard shortcuts on Swing components. Each bind overload ends in the six-argument
 * form, which maps a keystroke to a name in the component's input map for the chosen focus mode
 * and maps that name to the action in its action map. Overloads without a name generate one from a
 * counter shared by all components.
 */
package blend.ui;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public class BKey
{
static public final int WHEN_FOCUSED = JComponent.WHEN_FOCUSED;
static public final int WHEN_ANCESTOR_OF_FOCUSED_COMPONENT = JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT;
static public final int WHEN_IN_FOCUSED_WINDOW = JComponent.WHEN_IN_FOCUSED_WINDOW;
static private int actionid = 0;

static public void bind(JComponent c, int key, int modifiers, Action action)
{
	// Generated names run action0, action1 and so on; the counter is static, so no two generated
	// names repeat in one run.
	bind(c, JComponent.WHEN_FOCUSED, key, modifiers, "action" + (actionid++), action);
}

static public void bind(JComponent c, int mode, int key, int modifiers, Action action)
{
	bind(c, mode, key, modifiers, "action" + (actionid++), action);
}

static public void bind(JComponent c, int key, int modifiers, String name, Action action)
{
	bind(c, JComponent.WHEN_FOCUSED, key, modifiers, name, action);
}

static public void bind(JComponent c, int mode, int key, int modifiers, String name, Action action)
{
	// Reusing a name on the same component replaces the earlier action, because the action map
	// holds one entry per name.
	c.getInputMap(mode).put(KeyStroke.getKeyStroke(key, modifiers), name);
	c.getActionMap().put(name, action);
}

}
