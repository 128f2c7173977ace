/*
 * Installs one toolkit-wide AWT listener that forwards every mouse drag and move event in the
 * application to the single MouseMotionListener last set. Other mouse event types are ignored.
 */
package blend.ui;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public class Listener {
	
	static MouseMotionListener mouseMotion;

	/**
	 * Each call registers another listener, so calling it twice delivers every event twice.
	 */
	public static void init(){
		Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
			public void eventDispatched(AWTEvent e) {
		        if (e instanceof MouseEvent) { 
		            MouseEvent m = (MouseEvent)e; 
		            switch(m.getID()){
		            case MouseEvent.MOUSE_DRAGGED:
		            	if(mouseMotion == null) return;
		            	mouseMotion.mouseDragged(m);
		            	break;
		            case MouseEvent.MOUSE_MOVED:
		            	if(mouseMotion == null) return;
		            	mouseMotion.mouseMoved(m);
		            	break;
		            default:
		            }
		        }		
			}
		}, AWTEvent.MOUSE_EVENT_MASK + AWTEvent.MOUSE_MOTION_EVENT_MASK);		
	}	
	
	/**
	 * Replaces the previous target; null stops forwarding without unregistering anything.
	 */
	public static void setMouseMotionListener(MouseMotionListener l){
		mouseMotion = l;
	}
}
