/*
 * Shows one of several panels in the center, with a strip holding a combo box of PanelInfo entries
 * plus the chosen entry's toolbar. Selecting an entry fires itemStateChanged, which calls
 * setPanel. setPanel swaps the center component and the toolbar, calling componentRemoved and
 * componentAdded on any that implement SwitchListener. The strip sits in a scroll pane that is
 * added back on every switch at the location the entry asks for.
 */
package blend.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;

public class BSwitchPanel extends BPanel implements ItemListener {

	public interface SwitchListener {
		public void componentAdded();
		public void componentRemoved();
	}

	public abstract static class PanelInfo {

		public String name;
		public Icon icon;

		public abstract Component getPanel();
		public abstract Component getToolbar();
		public String getToolbarLocation() { return "South"; }

		public String toString() {
			return name;
		}

	}

	protected BComboBox<BComboBox.IconItem<PanelInfo>> comboBox;
	protected BorderLayout layout;
	protected BPanel bar;
	protected JScrollPane pane;

	/**
	 * Starts with an empty combo box and shows no center panel until an entry gets selected.
	 */
	public BSwitchPanel() {
		super(new BorderLayout());
		comboBox = new BComboBox<>();
		_init();
	}

	public BSwitchPanel(PanelInfo[] items) {
		this(items, 0);
	}

	@SuppressWarnings("unchecked")
	public BSwitchPanel(PanelInfo[] items, int selected) {
		super(new BorderLayout());
		BComboBox.IconItem<PanelInfo>[] arr = new BComboBox.IconItem[items.length];
		for (int i = 0; i < items.length; i++) arr[i] = new BComboBox.IconItem<PanelInfo>(null, items[i]);
		comboBox = new BComboBox<BComboBox.IconItem<PanelInfo>>(arr);
		comboBox.setSelectedIndex(selected);
		_init();
		// setSelectedIndex ran before _init added the item listener, so no event reached setPanel
		// and it has to be called directly.
		setPanel(items[selected]);
	}

	public BSwitchPanel(BComboBox.IconItem<PanelInfo>[] items) {
		this(items, 0);
	}

	/**
	 * Works like the PanelInfo constructor, but the caller supplies the wrapped items, and
	 * selected must be a valid index into them.
	 */
	public BSwitchPanel(BComboBox.IconItem<PanelInfo>[] items, int selected) {
		super(new BorderLayout());
		comboBox = new BComboBox<>(items);
		comboBox.setSelectedIndex(selected);
		_init();
		setPanel(items[selected].item);
	}

	protected void _init() {
		layout = (BorderLayout)getLayout();
		comboBox.setDisplayText(false);
		comboBox.addItemListener(this);

		bar = new BPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		bar.add(comboBox);

		// The scroll bar gets zero preferred size, so it takes no room while the strip can still
		// scroll sideways, 20 pixels per unit step.
		pane = new JScrollPane(bar, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		{
			JScrollBar b = new JScrollBar(JScrollBar.HORIZONTAL);
			b.setUnitIncrement(20);
			b.setPreferredSize(new Dimension(0, 0));
			pane.setHorizontalScrollBar(b);
			pane.setBorder(null);

			bar.setBorder(BorderFactory.createEtchedBorder(
				EtchedBorder.LOWERED,
				new Color(255, 255, 255, 30),
				new Color(0, 0, 0, 30))
			);
		}
		add(pane, "South");
	}

	public BComboBox getComboBox() {
		return comboBox;
	}

	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			Object o = e.getItem();
			if (o != null) {
				// The constructors put IconItem wrappers in the combo box, so the else branch is
				// the usual path and unwraps the PanelInfo.
				if (o instanceof PanelInfo) setPanel((PanelInfo)o);
				else if (o instanceof BComboBox.IconItem) setPanel((PanelInfo)((BComboBox.IconItem)o).item);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public void setPanel(PanelInfo p) {
		// Changing panels
		Component c = layout.getLayoutComponent("Center");
		if ((c != null) && (c instanceof SwitchListener)) {
			((SwitchListener)c).componentRemoved();
		}
		// removeAll also drops the scroll pane holding the strip, which is why that pane is added
		// again further down.
		removeAll();
		c = p.getPanel();
		if (c instanceof SwitchListener) {
			((SwitchListener)c).componentAdded();
		}
		add(c, "Center");

		// Changing toolbars
		if (bar.getComponentCount() > 1) {
			// Child 0 of the strip is the combo box added in _init, so index 1 holds the previous
			// entry's toolbar.
			c = bar.getComponent(1);
			bar.remove(1);
			if (c instanceof SwitchListener) {
				((SwitchListener)c).componentRemoved();
			}
		}
		Component menu = p.getToolbar();
		if (menu != null) {
			bar.add(menu);
			if (menu instanceof SwitchListener) {
				((SwitchListener)menu).componentAdded();
			}
		}
		// With the default location the strip goes back to South, and an entry can return another
		// BorderLayout position to move it.
		add(pane, p.getToolbarLocation());

		validate();
		repaint();
	}

}
