/*
 * Shows a default BTree filling the center of the window.
 */
package test.blend.ui;

import blend.ui.BTree;

import java.awt.BorderLayout;

public class BTreeTest
extends SimpleTest {
	
	public static void main(String[] args) {
		start();
		BTree tree = new BTree();
		frame.add(tree, BorderLayout.CENTER);
		end();
	}
	
	
}
