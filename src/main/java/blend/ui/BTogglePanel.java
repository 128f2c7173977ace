package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A panel whose content is toggled by clicking on its title.
 */
@SuppressWarnings("serial")
public class BTogglePanel extends BPanel {

	protected BLabel label;

	/**
	 * This string can contain html labels and will be displayed
	 * after the arrow in the title label.
	 */
	protected String title;
	protected Component content;
	protected boolean toggle = true;

	/**
	 * Creates a BTogglePanel with no title or child component.
	 */
	public BTogglePanel() {
		super(new BorderLayout());
		_init();
	}

	/**
	 * Creates a BTogglePanel with the given title but no child component.
	 * @param title Html title.
	 */
	public BTogglePanel(String title) {
		super(new BorderLayout());
		_init();
		setTitle(title);
	}

	/**
	 * Creates a BTogglePanel.
	 * @param title Html title.
	 * @param content Child component.
	 */
	public BTogglePanel(String title, Component content) {
		super(new BorderLayout());
		_init();
		setTitle(title);
		setContent(content);
	}

	/**
	 * Only the title label responds to clicks; the content area does not.
	 */
	private void _init() {
		label = new BLabel();
		label.setFont(Theme.font12);
		MouseAdapter a = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				if (e.getButton() == MouseEvent.BUTTON1) {
					toggle(!toggle);
					repaint();
				}
			}
		};
		label.addMouseListener(a);
		add(label, "North");
		setBorder(Borders.toggleBorder);
	}

	/**
	 * Toggle the visibility of the child component.
	 * @param visible Whether visible.
	 */
	public void toggle(boolean visible) {
		if (toggle == visible) return;
		toggle = visible;
		// Rebuilds the label so its arrow shows the new state while the stored title is kept.
		setTitle(title);
		// Without content only the arrow changes; setContent applies the stored state later.
		if (content == null) return;
		System.out.println("setVisible " + visible);
		content.setVisible(visible);
		if (visible && (content != null)) {
			LayoutManager l = getLayout();
			Dimension d = l.minimumLayoutSize(this);
			// Width is forced to 10 so only the height follows the layout, e.g. a 250x90 preferred
			// size becomes 10x90.
			d.width = 10;
			setMinimumSize(d);
			d = l.preferredLayoutSize(this);
			d.width = 10;
			setPreferredSize(d);
		} else {
			// A collapsed panel always reports 10x20.
			Dimension d = getMinimumSize();
			d.setSize(10, 20);
			setMinimumSize(d);
			d = getPreferredSize();
			d.setSize(10, 20);
			setPreferredSize(d);
		}
	}

	/**
	 * Gets whether the child component is visible or not.
	 * @return Whether visible.
	 */
	public boolean getToggle() {
		return toggle;
	}


	/**
	 * Sets the title of this panel.
	 * @param title Html title.
	 */
	public void setTitle(String title) {
		if (title == null) title = "";
		// The arrow is only added to the label; title itself is stored without it.
		label.setText((toggle ? '▼' : '▶') + " " + title);
		this.title = title;
	}

	/**
	 * Gets the title of this panel.
	 * @return Html title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * Sets the child component of this panel.
	 * @param content Child component.
	 */
	public void setContent(Component content) {
		// The old content is removed first; passing null just clears it.
		if (this.content != null) remove(this.content);
		this.content = content;
		if (content != null) {
			add(content, BorderLayout.CENTER);
			// New content takes the panel's current open or closed state.
			content.setVisible(toggle);
		}
		if (toggle && (content != null)) {
			LayoutManager l = getLayout();
			Dimension d = l.minimumLayoutSize(this);
			d.width = 10;
			setMinimumSize(d);
			d = l.preferredLayoutSize(this);
			d.width = 10;
			setPreferredSize(d);
		} else {
			Dimension d = getMinimumSize();
			d.setSize(10, 20);
			setMinimumSize(d);
			d = getPreferredSize();
			d.setSize(10, 20);
			setPreferredSize(d);
		}
	}

	/**
	 * Gets the child component of this panel.
	 * @return Child component.
	 */
	public Component getContent() {
		return content;
	}

}
