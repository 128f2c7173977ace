package blend.ui;

import blend.ui.theme.Theme;

import java.awt.Color;

import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * A simple text area that wraps text.
 */
public class BTextArea extends JTextArea {

	/**
	 * Creates a new BTextArea.
	 */
	public BTextArea() {
		// Every constructor ends in the four-argument one, so _init runs once per instance.
		this(null, null, 0, 0);
	}

	/**
	 * Creates a new BTextArea.
	 * @param text Initial text.
	 */
	public BTextArea(String text) {
		this(null, text, 0, 0);
	}

	/**
	 * Creates a new BTextArea.
	 * @param rows The number of rows.
	 * @param columns The number of columns.
	 */
	public BTextArea(int rows, int columns) {
		this(null, null, rows, columns);
	}

	/**
	 * Creates a new BTextArea.
	 * @param text Initial text.
	 * @param rows The number of rows.
	 * @param columns The number of columns.
	 */
	public BTextArea(String text, int rows, int columns) {
		this(null, text, rows, columns);
	}

	/**
	 * Creates a new BTextArea.
	 * @param doc Initial content.
	 */
	public BTextArea(Document doc) {
		this(doc, null, 0, 0);
	}

	/**
	 * Creates a new BTextArea.
	 * @param doc Initial content.
	 * @param text Initial text.
	 * @param rows The number of rows.
	 * @param columns The number of columns.
	 */
	public BTextArea(Document doc, String text, int rows, int columns) {
		super(doc, text, rows, columns);
		_init();
	}

	private void _init() {
		setTabSize(4);
		// Lines wrap at the edge, but word wrap stays off, so a break can fall inside a word.
		setLineWrap(true);
		setBackground(Theme.color("textarea.inner"));
		// The text color is always white, whatever the theme says.
		setForeground(Color.white);
	}

}
