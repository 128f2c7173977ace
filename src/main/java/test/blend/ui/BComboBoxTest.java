/*
 * Fills a four-column BGridBagLayout window with a three-item BComboBox, filler labels, a check
 * box, a spinner and a BToggleCheckPanel, printing sizes along the way. createAdditionalPanel
 * builds that toggle panel: its content holds another combo box, a check box, spinners and an
 * enum-backed combo box, and it prints each child's preferred size as the child is added. After
 * the window is packed and shown, main prints the panel's minimum, preferred and maximum sizes.
 */
package test.blend.ui;

import blend.ui.BCheckBox;
import blend.ui.BComboBox;
import blend.ui.BComboBoxModel;
import blend.ui.BGridBagLayout;
import blend.ui.BLabel;
import blend.ui.BPanel;
import blend.ui.BSpinner;
import blend.ui.BTextField;
import blend.ui.BToggleCheckPanel;
import blend.ui.Listener;
import blend.ui.theme.Borders;
import blend.ui.theme.Icons;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class BComboBoxTest extends SimpleTest {

	
	public static void main(String[] args) {
		Listener.init();

        BGridBagLayout grid;
        // The same instance becomes the shared static layout, so the columns value set next is in
        // force when start() builds the frame.
        layout = grid = new BGridBagLayout();
        grid.columns = 4;
        
        start();
        
        // The model keeps one IconItem and rewrites its text on every getElementAt call, so every
        // index returns that same object; for example, index 3 leaves it reading "data: 3".
        BComboBox matDefBox = new BComboBox<BComboBox.IconItem<String>>(new BComboBoxModel<BComboBox.IconItem<String>>() {
            BComboBox.IconItem<String> item = new BComboBox.IconItem<String>(Icons.get(9, 23), "");
            
            @Override
            public int getSize() {
                return 0;
            }

            @Override
            public BComboBox.IconItem<String> getElementAt(int index) {
                item.item = "data: "+index;
                return item;
            }
        });
        matDefBox.setIcon(Icons.get(9, 23));
        matDefBox.setDisplayText(false);
        
        new BTextField();
        
		BComboBox<String> box = new BComboBox<String>();
		box.addItem("Global");
		box.addItem("Local");
	    box.addItem("Normal");
		frame.add(box);
		
        // Seven filler labels take up grid positions between the first combo box and the
        // components that follow.
        for (int i=0; i<7; i++) {
            frame.add(new JLabel("................"));
        }
        frame.add(new BCheckBox("abc"));
		frame.add(new BSpinner(new BSpinnerTest.NumberModel(1, -5, 100, 1)));
		
		BPanel toggle;
		frame.add(toggle = createAdditionalPanel());
		end();
		
		// These print after end(), so the sizes reflect the packed, visible frame.
		System.out.println("toggle min "+toggle.getMinimumSize());
		System.out.println("toggle pref "+toggle.getPreferredSize());
		System.out.println("toggle max "+toggle.getMaximumSize());
	}
	
	protected static BPanel createAdditionalPanel() {
	    BToggleCheckPanel toggle = new BToggleCheckPanel("Additional Render State");
	    
        BGridBagLayout grid = new BGridBagLayout();
        grid.autoinsets.set(1, 1, 1, 1);
	    BPanel content = new BPanel(grid);

	    BComboBox<String> box = new BComboBox<String>();
        box.addItem("Global");
        box.addItem("Local");
        box.addItem("Normal");
        content.add(box);
	    
	    for (int i=0; i<7; i++) {
	        content.add(new JLabel("................"));
	    }
	    
        BCheckBox chb;
        content.add(chb = new BCheckBox("abc"));

        BSpinner sp;
        content.add(sp = new BSpinner(new BSpinnerTest.NumberModel(1, -5, 100, 1)));
        
        BSpinner pf, pu;
        JComponent panel;
        pf = new BSpinner(new BSpinnerTest.NumberModel(1, -5, 100, 1));
        pu = new BSpinner(new BSpinnerTest.NumberModel(1, -5, 100, 1));
        pf.setLabel("Poly Offset");
        pu.setLabel("Poly Units");
        content.add(panel = Borders.group(true, true, pf, pu));
        System.out.println("box "+box.getPreferredSize());
        System.out.println("chbox "+chb.getPreferredSize());
        System.out.println("sp "+sp.getPreferredSize());
        System.out.println("panel "+panel.getPreferredSize());
        
        
        BComboBox<StencilOperation> sFrontFailBox;
        // The combo box lists the enum constants in declaration order, starting with Keep.
        sFrontFailBox = new BComboBox<StencilOperation>(StencilOperation.values());
        System.out.println("preg "+sFrontFailBox.getPreferredSize());
        content.add(sFrontFailBox);
        // Preferred size is printed both before and after the box is added to content, so the two
        // values can be compared.
        System.out.println("preg "+sFrontFailBox.getPreferredSize());
        
        System.out.println(content.getMinimumSize());
        System.out.println(content.getPreferredSize());
        toggle.setContent(new BLabel());
        toggle.setContent(content);
        
        return toggle;
	}
	
	/**
	 * Values that fill sFrontFailBox.
	 */
	public static enum StencilOperation {
        Keep,
        Zero,
        Replace,
        Increment,
        IncrementWrap,
        Decrement,
        DecrementWrap,
        Invert;
    }
	
	
}
