package blend.ui;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Control certain components look and feel */
public class Feel {
	public static int POPUP_CLOSE_DISTANCE = 30;	// distance from parent required to close the popup

	/**
	 * Right-click first undoes the focused BTextField, then the pressed component takes focus.
	 */
	public static void focusOnPressed(final Component c){
		c.addMouseListener(new MouseAdapter(){
			public void mousePressed(MouseEvent e) {
				if(e.getButton()==MouseEvent.BUTTON3){
					Component f = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
					if(f != null && f instanceof BTextField) ((BTextField)f).undo();					
				}
				// Runs for every button, so any press moves focus to c.
				c.requestFocusInWindow();
			}
		});
	}
	
}
