/*
 * Checks the BTree cell renderer. The text comes from the node, and the icon and tooltip come from
 * the overridable getIcon and getTooltip. The foreground is the "tree.text" or "tree.textselected"
 * theme colour, depending on whether the row is selected.
 */
package blend.ui;

import static org.junit.jupiter.api.Assertions.*;

import blend.ui.theme.Theme;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

class TreeTest {

  @Test
  void rendererShowsTextColourIconAndTooltipOfTheNode() throws Exception {
    Ui.edt(() -> {
      Icon icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
      DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
      DefaultMutableTreeNode leaf = new DefaultMutableTreeNode("leaf");
      root.add(leaf);
      BTree tree = new BTree(root) {
        @Override
        public Icon getIcon(Object value) {
          return value == leaf ? icon : null;
        }

        @Override
        public String getTooltip(Object value) {
          return "about " + value;
        }
      };
      // The arguments are: not selected, not expanded, a leaf, row 1, no focus.
      JLabel cell = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, leaf, false, false, true, 1, false);
      assertEquals("leaf", cell.getText());
      assertSame(icon, cell.getIcon());
      assertEquals("about leaf", cell.getToolTipText());
      assertEquals(Theme.color("tree.text"), cell.getForeground());

      // The arguments are: selected, expanded, not a leaf, row 0, focused. getIcon returns null
      // for the root, so the cell gets no icon.
      cell = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, root, true, true, false, 0, true);
      assertEquals("root", cell.getText());
      assertNull(cell.getIcon());
      assertEquals(Theme.color("tree.textselected"), cell.getForeground());
    });
  }
}
