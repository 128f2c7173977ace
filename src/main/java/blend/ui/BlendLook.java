/*
 * Picks the paint for a component fill. The color is first shifted for disabled and rollover
 * states. It is then set flat, or as a Theme.shaded vertical gradient when either offset is
 * nonzero.
 */
package blend.ui;

import blend.ui.theme.Theme;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class BlendLook {
	public static BlendLook ZERO = new BlendLook();
	public static BlendLook B15 = new BlendLook(15,-15);
	
	public int shadeTop = 0;
	public int shadeDown = 0;

	public BlendLook() {
		
	}
	
	public BlendLook(int shadeTop,int shadeDown){
		this.shadeTop = shadeTop;
		this.shadeDown = shadeDown;			
	}
	
	public boolean isShaded(){
		return shadeTop != 0 || shadeDown != 0;
	}
	
	public void color(Graphics g,Color color,boolean selected,boolean enabled,boolean rollover){
		color = process(color,enabled,rollover);
		if(isShaded()){
			Graphics2D g2 = (Graphics2D)g;
			// Selected swaps the two offsets. With B15, an unselected fill runs from 15 lighter at
			// the top to 15 darker at y=20, and a selected one runs the reverse way.
			if(selected)g2.setPaint(Theme.shaded(color, shadeDown, shadeTop));
			else g2.setPaint(Theme.shaded(color, shadeTop, shadeDown));
		} else {			
			g.setColor(color);
		}
	}
	
	public void color(Graphics g,Color color,boolean selected){
		if(isShaded()){
			Graphics2D g2 = (Graphics2D)g;
			if(selected)g2.setPaint(Theme.shaded(color, shadeDown, shadeTop));
			else g2.setPaint(Theme.shaded(color, shadeTop, shadeDown));
		} else {			
			g.setColor(color);
		}
	}
	
	public Color process(Color color,boolean enabled,boolean rollover){
		int change = 0;
		// The shifts add up: disabled alone gives -20, rollover alone +15, and both -5. A channel
		// of 100 therefore becomes 80, 115 or 95.
		if(!enabled) change += Theme.Off;
		if(rollover)change += Theme.Roll;
		if(change != 0) color = new Color(Utils.clamp(color.getRed()+change,0,255),Utils.clamp(color.getGreen()+change,0,255),Utils.clamp(color.getBlue()+change,0,255));
		return color;
	}

}
