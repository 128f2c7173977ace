/*
 * Loads named colors once, in the static initializer, from the colors.txt resource into set, under
 * keys of the form block.property. It then registers the tooltip UI. color looks entries up, while
 * add and shaded derive lighter, darker and gradient paints from a base color.
 */
package blend.ui.theme;

import blend.ui.BToolTip;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.util.HashMap;
import java.util.Scanner;

import javax.swing.UIManager;

/** Default values for components */
public class Theme {
	public static final Font font = new Font(Font.DIALOG,Font.PLAIN,11);
	public static final Font font12 = new Font(Font.DIALOG,Font.PLAIN,12);
	public static int Roll = 15;
	public static int Off = -20;
	public static HashMap<String,Color> set;		// main theme colors
	static {
		try{
			set = new HashMap<String,Color>();
			Scanner in = new Scanner(Theme.class.getResourceAsStream("colors.txt"));
			String name=null,line=null;
			// Parses blocks such as "button { bg: 404040 }", which gives the key button.bg. Text
			// after '{' stays in line and is parsed on the next pass, so a block can open and
			// close on one line.
			while(line != null || in.hasNextLine()){
				if(line == null) line = in.nextLine().trim();
				if(line.isEmpty()){
					line = null;
					continue;
				}
				if(name==null){
					int b = line.indexOf('{');
					if(b != -1){
						name = line.substring(0, b).trim();
						line = line.substring(b+1);
						continue;
					} else name=line;
				} else {
					int b = line.indexOf('}');
					if(b != -1) line = line.substring(0,b).trim();
					if(!line.isEmpty()){
						int colon = line.indexOf(':');
						// A property line without a colon throws here. Any exception, including a
						// missing resource, ends parsing, keeps the colors read so far and skips
						// the ToolTipUI registration.
						String propname = line.substring(0, colon).trim();
						String color = line.substring(colon+1).trim();
						set.put(name+"."+propname, toColor(color));
					}
					if(b != -1) name=null;
				}
				line = null;
			}
			in.close();
			UIManager.put("ToolTipUI", BToolTip.BToolTipUI.class.getName());
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/** get color from theme by name */
	public static Color color(String name){
		Color c = set.get(name);
		if(c==null) return Color.pink;
		return c;
	}

	/** convert from a hexadecimal color */
	public static Color toColor(String hex){
		// Six digits are read as RRGGBB and eight as AARRGGBB with alpha first; any other length
		// gives pink.
		if(hex.length()==6)
			return new Color(Integer.valueOf(hex.substring(0, 2),16),Integer.valueOf(hex.substring(2, 4),16),Integer.valueOf(hex.substring(4, 6),16));
		else if(hex.length()==8)
			return new Color(Integer.valueOf(hex.substring(2, 4),16),Integer.valueOf(hex.substring(4, 6),16),Integer.valueOf(hex.substring(6, 8),16),Integer.valueOf(hex.substring(0, 2),16));
		return Color.pink;
	}

	/** add a constant to a color */
	public static Color add(Color c,int val){
		// Each channel is clamped to 0..255 and alpha is dropped, so (250,10,10) plus 15 gives
		// (255,25,25).
		return new Color(Math.max(Math.min(c.getRed()+val,255),0), Math.max(Math.min(c.getGreen()+val,255),0), Math.max(Math.min(c.getBlue()+val,255),0));
	}

	/** create a <GradientPaint> with fixed gradient */
	public static GradientPaint shaded(Color c,int up,int down){
		// The gradient spans y 0 to 20 whatever the component's height; below y 20 it stays at the
		// end color.
		return new GradientPaint(0, 0, add(c,up),0, 20, add(c,down));
	}

	/** create a <GradientPaint> */
	public static GradientPaint shaded(Color c,int up,int down,int width,int height){
		return new GradientPaint(0, 0, add(c,up),width, height, add(c,down));
	}

}
