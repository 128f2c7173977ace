package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A toggle panel with a check box in its header.
 */
@SuppressWarnings("serial")
public class BToggleCheckPanel extends BPanel {

    protected BLabel arrow;
    protected BLabel label;
    protected BCheckBox box;

    /**
     * This string can contain html labels and will be displayed
     * besides the checkbox.
     */
    protected String title;
    protected Component content;
    protected boolean toggle = true;

    /**
     * Creates a BToggleCheckPanel with no title or child component.
     */
    public BToggleCheckPanel() {
        super(new BGridBagLayout());
        _init();
    }

    /**
     * Creates a BToggleCheckPanel with the given title but no child component.
     * @param title Html title.
     */
    public BToggleCheckPanel(String title) {
        super(new BGridBagLayout());
        _init();
        setTitle(title);
    }

    /**
     * Creates a BToggleCheckPanel.
     * @param title Html title.
     * @param content Child component.
     */
    public BToggleCheckPanel(String title, Component content) {
        super(new BGridBagLayout());
        _init();
        setTitle(title);
        setContent(content);
    }

    /**
     * Header row holds the arrow, the check box and the title label, in that order.
     */
    private void _init() {
        BPanel panel = new BPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        {
            panel.add(arrow = new BLabel("▼"));
            box = new BCheckBox();
            panel.add(box);
            label = new BLabel();
            label.setFont(Theme.font12);
            MouseAdapter a = new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent e) {
                    if (e.getButton() == MouseEvent.BUTTON1) {
                        toggle(!toggle);
                        repaint();
                    }
                }
            };
            // The check box gets no listener, so clicking it changes only the check, not the
            // visibility.
            arrow.addMouseListener(a);
            label.addMouseListener(a);
            panel.addMouseListener(a);
            panel.add(label);
        }
        add(panel);
        setBorder(Borders.toggleCheckBorder);

    }

    /**
     * Toggle the visibility of the child component.
     * @param visible Whether visible.
     */
    public void toggle(boolean visible) {
        // Does nothing when the state is unchanged.
        if (toggle == visible) return;
        toggle = visible;
        // The arrow is updated even with no content, so it is right when content is set later.
        arrow.setText("" + (toggle ? '▼' : '▶'));
        // Without content only the arrow changes; setContent applies the stored state later.
        if (content == null) return;
        System.out.println("setVisible " + visible);
        content.setVisible(visible);
        if (visible && (content != null)) {
            LayoutManager l = getLayout();
            Dimension d = l.minimumLayoutSize(this);
            // Width is forced to 10 so only the height follows the layout, e.g. a 300x120
            // preferred size becomes 10x120.
            d.width = 10;
            setMinimumSize(d);
            d = l.preferredLayoutSize(this);
            d.width = 10;
            setPreferredSize(d);
        } else {
            // A collapsed panel always reports 10x20, however tall its content is.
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
     * Gets the main check box.
     * @return Check box.
     */
    public BCheckBox getCheckBox() {
        return box;
    }

    /**
     * Sets the title of this panel.
     * @param title Html title.
     */
    public void setTitle(String title) {
        // A null title is stored as empty, so getTitle returns null only before any setTitle.
        if (title == null) title = "";
        label.setText(title);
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
            add(content, "Center");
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
