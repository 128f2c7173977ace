/*
 * A tree with a theme background, custom expand and collapse icons and alternating stripes painted
 * behind the rows. Its cell renderer reads each node's icon and tooltip from getIcon and
 * getTooltip, which return null here so that subclasses can override them.
 */
package blend.ui;

import blend.ui.theme.Icons;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

public class BTree extends JTree {

	public BTree() {
		_init();
	}

	public BTree(Object[] value) {
		super(value);
		_init();
	}

	public BTree(Vector<?> value) {
		super(value);
		_init();
	}

	public BTree(Hashtable<?, ?> value) {
		super(value);
		_init();
	}

	public BTree(TreeNode root) {
		super(root);
		_init();
	}

	public BTree(TreeNode root, boolean asksAllowsChildren) {
		super(root, asksAllowsChildren);
		_init();
	}

	public BTree(TreeModel newModel) {
		super(newModel);
		_init();
	}

	protected void _init() {
		setBackground(Theme.color("panel.inner"));
		setCellRenderer(new BTreeCellRenderer());
	}

	/**
	 * Subclasses override this hook, and the renderer shows no icon while it returns null.
	 */
	public Icon getIcon(Object value) {
		return null;
	}

	public String getTooltip(Object value) {
		return null;
	}

	public void updateUI() {
		setUI(new BTreeUI());
	}

	static class BTreeUI extends BasicTreeUI {

		protected void installDefaults() {
			super.installDefaults();
			collapsedIcon = Icons.get(11, 29);
			expandedIcon = Icons.get(10, 29);
		}

		public void update(Graphics g, JComponent c) {
			if (c.isOpaque()) {
				Color bg = c.getBackground();
				Color bg2 = Theme.add(bg, 6);
				Insets insets = tree.getInsets();
				int w = tree.getWidth() - insets.left - insets.right;
				int h = tree.getHeight() - insets.top - insets.bottom;
				int x = insets.left, y = insets.top;
				int nRows = 0, startRow = 0;
				int rowHeight = getRowHeight();

				// With a fixed row height, stripes simply tile the height: for h 100 and height
				// 17, nRows is 5, the stripes cover 85 pixels and the remaining 15 are filled
				// below.
				if (rowHeight > 0) {
					nRows = h / rowHeight;
				} else {
					// With variable heights each real row is striped using its own bounds, and
					// filler rows below reuse the last row's height, or 17 when the tree has no
					// rows.
					int nItems = tree.getRowCount();
					rowHeight = 17;
					for (int i = 0; i < nItems; i++) {
						rowHeight = tree.getRowBounds(i).height;
						g.setColor(((i & 1) == 0) ? bg : bg2);
						g.fillRect(x, y, w, rowHeight);
						y += rowHeight;
					}
					nRows = nItems + (insets.top + h - y) / rowHeight;
					startRow = nItems;
				}

				for (int i = startRow; i < nRows; i++) {
					g.setColor(((i & 1) == 0) ? bg : bg2);
					g.fillRect(x, y, w, rowHeight);
					y += rowHeight;
				}

				int remainder = insets.top + h - y;
				if (remainder > 0) {
					// The leftover band takes the color that the next row index would have, which
					// keeps the alternation unbroken.
					g.setColor(((nRows & 1) == 0) ? bg : bg2);
					g.fillRect(x, y, w, remainder);
				}
			}
			paint(g, c);
		}

	}

	public static class BTreeCellRenderer
		extends BLabel
		implements TreeCellRenderer {

		public Component getTreeCellRendererComponent(
			JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
			// The cast requires that this renderer is only installed on a BTree, and value must
			// not be null for toString.
			BTree btree = (BTree)tree;
			setText(value.toString());
			setIcon(btree.getIcon(value));
			setToolTipText(btree.getTooltip(value));
			setForeground(Theme.color(selected ? "tree.textselected" : "tree.text"));
			return this; 
		}

	}

}
