package blend.ui;

import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/** Small helpers shared by the components */
public class Utils {

	public static int clamp(int value,int min,int max){
		return Math.max(min, Math.min(max, value));
	}

	public static float clamp(float value,float min,float max){
		return Math.max(min, Math.min(max, value));
	}

	public static double clamp(double value,double min,double max){
		return Math.max(min, Math.min(max, value));
	}

	/** ascent of the component's font, for placing the text baseline */
	public static int getAscent(JComponent c,Graphics g){
		return g.getFontMetrics(c.getFont()).getAscent();
	}

	/** draws the text with the character at mnemonicIndex underlined; y is the baseline */
	public static void drawStringUnderlineCharAt(JComponent c,Graphics g,String text,int mnemonicIndex,int x,int y){
		BasicGraphicsUtils.drawStringUnderlineCharAt(c, (Graphics2D)g, text, mnemonicIndex, x, y);
	}

}
