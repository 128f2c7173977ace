package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * A text field that behaves in a user-friendly way.
 */
public class BTextField
	extends JTextField
	implements FocusListener, MouseListener, ActionListener {

	static BlendLook look = new BlendLook(0, 25);

	boolean isRollover = false;

	/**
	 * Creates a new BTextField.
	 */
	public BTextField() {
		_init();
	}

	/**
	 * Creates a new BTextField.
	 * @param text Initial text.
	 */
	public BTextField(String text) {
		super(text);
		_init();
	}

	/**
	 * Creates a new BTextField.
	 * @param columns Number of columns.
	 */
	public BTextField(int columns) {
		super(columns);
		_init();
	}

	/**
	 * Creates a new BTextField.
	 * @param text Initial text.
	 * @param columns Number of columns.
	 */
	public BTextField(String text, int columns) {
		super(text, columns);
		_init();
	}

	/**
	 * Creates a new BTextField.
	 * @param doc Initial document.
	 * @param text Initial text.
	 * @param columns Number of columns.
	 */
	public BTextField(Document doc, String text, int columns) {
		super(doc, text, columns);
		_init();
	}

	private void _init() {
		setBorder(new Borders.RoundedCornerBorder(Theme.color("text.outline")));
		setBackground(Theme.color("text.inner"));
		setForeground(Theme.color("text.text"));
		setFont(Theme.font);
		addFocusListener(this);

		setSelectionColor(Theme.color("text.item"));
		setSelectedTextColor(Theme.color("text.textselected"));

		setMinimumSize(new Dimension(getMinimumSize().width, 20));
		setPreferredSize(new Dimension(60, 20));

		addMouseListener(this);
		addActionListener(this);
	}

	boolean cursorSet = false;

	/**
	 * Enter moves focus to the parent, which runs the validation in focusLost.
	 */
	public void actionPerformed(ActionEvent e) {
		Component p = getParent();
		if (p != null) p.requestFocusInWindow();
	}

	/**
	 * Calls from outside are ignored; only _setCursor, used by the focus handlers, changes the
	 * cursor.
	 */
	public void setCursor(Cursor cursor) {
		if (cursorSet) super.setCursor(cursor);
	}

	public void _setCursor(Cursor cursor) {
		cursorSet = true;
		setCursor(cursor);
		cursorSet = false;
	}

	/**
	 * Holds the text as it was when focus was gained; null after focus is lost or after undo, so
	 * undo restores at most once.
	 */
	String copy = "";

	public void undo() {
		if (copy != null) {
			setText(copy);
			copy = null;
		}
	}

	public void focusGained(FocusEvent e) {
		copy = getText();
		select(0, getDocument().getLength());
		_setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
	}

	public void focusLost(FocusEvent e) {
		select(0, 0);
		cursorSet = true;
		_setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		cursorSet = false;

		// Invalid text goes back to copy; valid text fires every action listener with a null
		// event, so listeners must accept null.
		if (!validateInput()) {
			undo();
		} else {
			for (ActionListener a : getActionListeners()) {
				a.actionPerformed(null);
			}
		}

		// Cleared so getUndoText returns null while the field has no focus.
		copy = null;
	}

	/**
	 * Checks if the existing input is valid.
	 * Subclasses should override this method to check their input.
	 * @return Returns true if valid.
	 */
	public boolean validateInput() {
		return true;
	}

	public void updateUI() {
		setUI(new BTextFieldUI());
	}

	class BTextFieldUI extends BasicTextFieldUI {
		protected void paintBackground(Graphics g) {
			JTextComponent editor = getComponent();
			Color col = editor.getBackground();
			// The rollover highlight shows only while the field is not focused.
			look.color(g, col, false, true, isRollover && !hasFocus());
			g.fillRect(0, 0, editor.getWidth(), editor.getHeight());
		}
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
		// A right-click while editing restores the text from focus gain and then drops focus, so
		// focusLost validates the restored text.
		if (hasFocus() && e.getButton() == MouseEvent.BUTTON3) {
			setText(copy);
			Container parent = getParent();
			if (parent != null) parent.requestFocusInWindow();
		}
	}

	public void mouseReleased(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
		isRollover = true;
		repaint();
	}

	public void mouseExited(MouseEvent e) {
		isRollover = false;
		repaint();
	}

	/**
	 * Gets the last text in this text field before it had focus.
	 * @return The text.
	 */
	public String getUndoText() {
		return copy;
	}

}
