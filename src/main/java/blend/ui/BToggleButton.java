package blend.ui;

import blend.ui.theme.Borders;
import blend.ui.theme.Theme;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicToggleButtonUI;

/**
 * A toggle button with rounded corners.
 */
public class BToggleButton extends JToggleButton {

	static BlendLook look = BlendLook.ZERO;

	/**
	 * Creates a new BToggleButton.
	 */
	public BToggleButton() {
		_init();
	}

	/**
	 * Creates a new BToggleButton.
	 * @param icon Initial icon.
	 */
	public BToggleButton(Icon icon) {
		super(icon);
		_init();
	}

	/**
	 * Creates a new BToggleButton.
	 * @param icon Initial icon.
	 * @param selected Whether initially selected.
	 */
	public BToggleButton(Icon icon, boolean selected) {
		super(icon, selected);
		_init();
	}

	/**
	 * Creates a new BToggleButton.
	 * @param text Initial text.
	 */
	public BToggleButton(String text) {
		super(text);
		_init();
	}

	/**
	 * Creates a new BToggleButton.
	 * @param text Initial text.
	 * @param selected Whether initially selected.
	 */
	public BToggleButton(String text, boolean selected) {
		super(text, selected);
		_init();
	}

	/**
	 * Creates a new BToggleButton.
	 * @param a Action to perform.
	 */
	public BToggleButton(Action a) {
		super(a);
		_init();
	}

	/**
	 * Creates a new BToggleButton.
	 * @param text Initial text.
	 * @param icon Initial icon.
	 */
	public BToggleButton(String text, Icon icon) {
		super(text, icon);
		_init();
	}

	/**
	 * Creates a new BToggleButton.
	 * @param text Initial text.
	 * @param icon Initial icon.
	 * @param selected Whether initially selected.
	 */
	public BToggleButton(String text, Icon icon, boolean selected) {
		super(text, icon, selected);
		_init();
	}

	protected void _init() {
		setBorder(new Borders.RoundedCornerBorder(Theme.color("toggle.outline")));
		setBackground(Theme.color("toggle.inner"));
		setForeground(Theme.color("toggle.text"));
		setFont(Theme.font);
		setRolloverEnabled(true);

		// Swaps in the model that flips selection on press rather than on release, keeping the
		// selection that the constructor set on the old one.
		boolean selected = isSelected();
		setModel(new BToggleButtonModel());
		setSelected(selected);
		setOpaque(false);
	}

	public void updateUI() {
		setUI(new BToggleButtonUI());
	}

	// Toggles the selection when pressed instead of when released
	static class BToggleButtonModel extends JToggleButton.ToggleButtonModel {
		/**
		 * Guards against repeated calls with the same state so one press never flips twice.
		 */
		public void setPressed(boolean pressed) {
			if ((isPressed() == pressed) || !isEnabled()) {
				return;
			}

			// Only an armed press flips the selection, so pressing and then dragging off still
			// toggles.
			if (pressed && isArmed()) {
				setSelected(!isSelected());
			}

			if (pressed) {
				stateMask |= PRESSED;
			} else {
				stateMask &= ~PRESSED;
			}
			// Listeners see the new pressed state before the action event.
			fireStateChanged();

			// The action fires on an armed release, so action listeners see the selection that was
			// already flipped on press.
			if (!isPressed() && isArmed()) {
				int modifiers = 0;
				// Modifiers come from the current input or action event and stay 0 for any other
				// event.
				AWTEvent currentEvent = EventQueue.getCurrentEvent();
				if (currentEvent instanceof InputEvent) {
					modifiers = ((InputEvent)currentEvent).getModifiers();
				} else if (currentEvent instanceof ActionEvent) {
					modifiers = ((ActionEvent)currentEvent).getModifiers();
				}
				fireActionPerformed(
					new ActionEvent(
						this, ActionEvent.ACTION_PERFORMED,
						getActionCommand(),
						EventQueue.getMostRecentEventTime(),
						modifiers
					)
				);
			}
		}
	}

	static class BToggleButtonUI extends BasicToggleButtonUI {

		/**
		 * Read once when the class loads; later theme changes are not picked up.
		 */
		static Color selectTextColor = Theme.color("toggle.textselected");
		static Color selectColor = Theme.color("toggle.selected");

		public void update(Graphics g, JComponent c) {
			AbstractButton button = (AbstractButton)c;
			ButtonModel model = button.getModel();
			boolean selected = model.isSelected(), enabled = c.isEnabled();

			Color color = selected ? selectColor : c.getBackground();
			// No rollover highlight is drawn on a selected button.
			look.color(g, color, selected, enabled, !selected && model.isRollover());
			g.fillRect(0, 0, c.getWidth(), c.getHeight());

			// The button is not opaque, so the background is always filled here before the normal
			// paint.
			paint(g, c);
		}

		protected void paintText(Graphics g, AbstractButton b, Rectangle textRect, String text) {
			ButtonModel model = b.getModel();
			int ascent = Utils.getAscent(b, g);
			int mnemonicIndex = b.getDisplayedMnemonicIndex();
			g.setColor(model.isSelected() ? selectTextColor : b.getForeground());
			// Draws the text with the mnemonic underlined and moved by the pressed-state shift
			// offset.
			Utils.drawStringUnderlineCharAt(b, g, text, mnemonicIndex,
				textRect.x + getTextShiftOffset(),
				textRect.y + ascent + getTextShiftOffset());
		}

	}

}
