/*
 * Joins several components into one GridBagLayout panel laid out as a row or a column. It squares
 * off the touching corners of any RoundedCornerBorder among them, so the group reads as one
 * rounded box. It does this by writing sharpEdge bit flags that getShape reads at paint time. It
 * also supplies a two-tone panel border and a two-line toggle border.
 */
package blend.ui.theme;

import blend.ui.BPanel;
import blend.ui.GBC;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JToolTip;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.text.JTextComponent;

public class Borders {

	/** group components together into a single component */
	public static JComponent group(JComponent ... comps){
		return group(true,comps);
	}
	
	/** group components together into a single component */
	public static JComponent group(boolean horizontal,JComponent ... comps){
		return group(horizontal,false,comps);
	}
	
	/** group components together into a single component */
	public static JComponent group(boolean horizontal, boolean fill, JComponent ... comps){
		// A single component is returned as is, with its border untouched. An empty array fails on
		// comps[0].
		if(comps.length == 1) return comps[0];
		// Middle components get all four corners sharp, plus the hide flag for the side they share
		// with the next component.
		int edge = horizontal ? RoundedCornerBorder.EDGE_ALL+RoundedCornerBorder.HIDE_RIGHT :
								RoundedCornerBorder.EDGE_ALL+RoundedCornerBorder.HIDE_BOTTOM;
		BPanel panel = new BPanel(new GridBagLayout());
		JComponent c = comps[0];
		RoundedCornerBorder r;
		Border b;
		// The same constraints object is reused for every add. Fill and weight set here therefore
		// carry to all cells, and only gridx or gridy changes.
		GBC gbc = new GBC(0,0);
		if(horizontal)
			if(fill) gbc.setFill(GBC.HORIZONTAL).setWeight(1,1);
			else ;
		else gbc.setFill(GBC.HORIZONTAL).setAnchor(GBC.NORTH);
		panel.add(c,gbc);
		// sharpEdge is written into the component's own border object. A border instance shared by
		// other components changes for them too.
		b = c.getBorder();
		if(b instanceof RoundedCornerBorder){
			r = (RoundedCornerBorder)b;
			// The first component keeps its outer corners round and hides its shared side. The
			// dividing line between neighbours is left to the next component.
			r.sharpEdge = horizontal ? RoundedCornerBorder.EDGE_TOP_RIGHT+RoundedCornerBorder.EDGE_BOTTOM_RIGHT+RoundedCornerBorder.HIDE_RIGHT :
									   RoundedCornerBorder.EDGE_BOTTOM_LEFT+RoundedCornerBorder.EDGE_BOTTOM_RIGHT+RoundedCornerBorder.HIDE_BOTTOM;			
		}
		for(int i=1;i<comps.length-1;i++){
			c = comps[i];
			if(horizontal)gbc.gridx = i;
			else gbc.gridy = i;
			panel.add(c,gbc);
			b = c.getBorder();
			if(b instanceof RoundedCornerBorder){
				r = (RoundedCornerBorder)b;
				r.sharpEdge = edge;
			}
		}
		c = comps[comps.length-1];
		if(horizontal)gbc.gridx = comps.length-1;
		else {
			gbc.gridy = comps.length-1;
			// In a column, only the last cell is given setWeight(1,1); earlier cells keep the
			// constraints set at the start.
			gbc.setWeight(1, 1);
		}
		panel.add(c,gbc);
		b = c.getBorder();
		if(b instanceof RoundedCornerBorder){
			r = (RoundedCornerBorder)b;
			// The last component squares only the corners facing its neighbour. It keeps its
			// shared side, which draws the single dividing line.
			r.sharpEdge = horizontal ? RoundedCornerBorder.EDGE_TOP_LEFT+RoundedCornerBorder.EDGE_BOTTOM_LEFT :
									   RoundedCornerBorder.EDGE_TOP_LEFT+RoundedCornerBorder.EDGE_TOP_RIGHT;
		}
		if(fill){
			Dimension pref = panel.getPreferredSize();
			// With fill, the preferred width is forced to 1, so the group asks for no width of its
			// own.
			pref.width = 1;
			panel.setPreferredSize(pref);
		}		
		return panel;
	}

	/** group components together into a single component */
	public static JComponent group(boolean horizontal, BPanel panel, JComponent ... comps){
		return group(horizontal,false,panel,comps);
	}
	
	/** group components together into a single component */
	public static JComponent group(boolean horizontal, boolean fill, BPanel panel, JComponent ... comps){
		if(comps.length == 1) return comps[0];
		int edge = horizontal ? RoundedCornerBorder.EDGE_ALL+RoundedCornerBorder.HIDE_RIGHT :
								RoundedCornerBorder.EDGE_ALL+RoundedCornerBorder.HIDE_BOTTOM;
		// Reuses the caller's panel: its layout becomes GridBagLayout if it is not already, and
		// its old children are removed first. The rest matches the overload above.
		if(!(panel.getLayout() instanceof GridBagLayout)) panel.setLayout(new GridBagLayout());
		panel.removeAll();
		JComponent c = comps[0];
		RoundedCornerBorder r;
		Border b;
		GBC gbc = new GBC(0,0);
		if(horizontal)
			if(fill) gbc.setFill(GBC.HORIZONTAL).setWeight(1,1);
			else ;
		else gbc.setFill(GBC.HORIZONTAL).setAnchor(GBC.NORTH);
		panel.add(c,gbc);
		b = c.getBorder();
		if(b instanceof RoundedCornerBorder){
			r = (RoundedCornerBorder)b;
			r.sharpEdge = horizontal ? RoundedCornerBorder.EDGE_TOP_RIGHT+RoundedCornerBorder.EDGE_BOTTOM_RIGHT+RoundedCornerBorder.HIDE_RIGHT :
									   RoundedCornerBorder.EDGE_BOTTOM_LEFT+RoundedCornerBorder.EDGE_BOTTOM_RIGHT+RoundedCornerBorder.HIDE_BOTTOM;			
		}
		for(int i=1;i<comps.length-1;i++){
			c = comps[i];
			if(horizontal)gbc.gridx = i;
			else gbc.gridy = i;
			panel.add(c,gbc);
			b = c.getBorder();
			if(b instanceof RoundedCornerBorder){
				r = (RoundedCornerBorder)b;
				r.sharpEdge = edge;
			}
		}
		c = comps[comps.length-1];
		if(horizontal)gbc.gridx = comps.length-1;
		else {
			gbc.gridy = comps.length-1;
			gbc.setWeight(1, 1);
		}
		panel.add(c,gbc);
		b = c.getBorder();
		if(b instanceof RoundedCornerBorder){
			r = (RoundedCornerBorder)b;
			r.sharpEdge = horizontal ? RoundedCornerBorder.EDGE_TOP_LEFT+RoundedCornerBorder.EDGE_BOTTOM_LEFT :
									   RoundedCornerBorder.EDGE_TOP_LEFT+RoundedCornerBorder.EDGE_TOP_RIGHT;
		}
		if(fill){
			Dimension pref = panel.getPreferredSize();
			pref.width = 1;
			panel.setPreferredSize(pref);
		}		
		return panel;
	}
	
	/**
	 * Outline with rounded corners, any of which can be made square. The right or bottom side can
	 * also be pushed out of view. The choice comes from the bits in sharpEdge.
	 */
	public static class RoundedCornerBorder extends AbstractBorder {

		/** bit-map for controlling which corner is sharp */
		public final static int EDGE_TOP_LEFT = 1;
		public final static int EDGE_TOP_RIGHT = 2;
		public final static int EDGE_BOTTOM_LEFT = 4;
		public final static int EDGE_BOTTOM_RIGHT = 8;
		public final static int HIDE_BOTTOM = 32;
		public final static int HIDE_RIGHT = 64;
		public final static int EDGE_ALL = EDGE_TOP_LEFT+EDGE_TOP_RIGHT+EDGE_BOTTOM_LEFT+EDGE_BOTTOM_RIGHT;

		Color borderColor;
		/**
		 * Returned directly by getBorderInsets for non-text components, so changing either object
		 * changes the other.
		 */
		public Insets insets = new Insets( 2, 2, 2, 2 );
		public int sharpEdge = 0;
		
		public RoundedCornerBorder( Color c ) {
			this.borderColor = c;
		}

		/**
		 * Corner size: used as the full arc for RoundRectangle2D, and halved for the path form.
		 */
		public int arc = 8;

		public void paintBorder(Component c,Graphics g,int x,int y,int width,int height) {
			Graphics2D g2 = (Graphics2D) g;
			g2.setRenderingHint(
					RenderingHints.KEY_ANTIALIASING,
					RenderingHints.VALUE_ANTIALIAS_ON );

			int r = arc;
			// Width and height drop by one so the one-pixel outline stays within the component.
			int w = width-1;
			int h = height-1;		
			Area round = new Area( getShape(x,y,w,h,r) );

			// Fills the area outside the rounded shape with the background of the nearest opaque
			// ancestor, stopping at a popup menu, which hides the square corners behind the curve.
			// Popups and tooltips skip this step. Nothing is filled when no opaque ancestor
			// exists.
			if(!((c instanceof JPopupMenu)||(c instanceof JToolTip))){
				Container parent = c.getParent();
				while(parent!=null && !parent.isOpaque() && !(parent instanceof JPopupMenu)) parent = parent.getParent();
				if( parent!=null ) {
					g2.setPaint( parent.getBackground() );
					Area corner = new Area(new Rectangle2D.Float(x,y,width,height));
					corner.subtract( round );
					g2.fill( corner );
				}
			}
			g2.setPaint( borderColor );
			g2.draw( round );
		}

		public Shape getShape(int x,int y,int w,int h,int r){
			// Only a sharpEdge of 0 gives a plain rounded rectangle. A hide bit alone still takes
			// the path form, with all corners curved.
			if(sharpEdge==0) return new RoundRectangle2D.Float(x,y,w,h,r,r);
			r = r>>1;
			// Hiding moves the right or bottom side one pixel further out, to x+width or y+height,
			// just outside the area drawn for this component.
			if((sharpEdge&HIDE_RIGHT)!=0) w++;
			if((sharpEdge&HIDE_BOTTOM)!=0) h++;
			Path2D.Float p = new Path2D.Float();
			// The path starts on the left side and runs clockwise. A sharp corner is two straight
			// segments through the corner point; a round one is a quadratic curve with the corner
			// as its control point. For width 40 and height 20, a round top-left runs from (0,4)
			// to (4,0).
			p.moveTo( x, y+h-r );
			if((sharpEdge&EDGE_TOP_LEFT)!=0) {p.lineTo( x, y ); p.lineTo( x+r, y );}
			else {p.lineTo( x, y+r ); p.quadTo( x, y, x+r, y );}
			if((sharpEdge&EDGE_TOP_RIGHT)!=0) {p.lineTo( x+w, y ); p.lineTo( x+w, y+r );}
			else {p.lineTo( x+w-r, y ); p.quadTo( x+w, y, x+w, y+r );}
			if((sharpEdge&EDGE_BOTTOM_RIGHT)!=0) {p.lineTo( x+w, y+h ); p.lineTo( x+w-r, y+h );}
			else {p.lineTo( x+w, y+h-r ); p.quadTo( x+w, y+h, x+w-r, y+h );}
			if((sharpEdge&EDGE_BOTTOM_LEFT)!=0) {p.lineTo( x, y+h ); p.lineTo( x, y+h-r );}
			else {p.lineTo( x+r, y+h ); p.quadTo( x, y+h, x, y+h-r );}
			p.closePath();
			return p;
		}

		public Insets getBorderInsets( Component c ) {
			if( c instanceof JTextComponent ) {
				Insets i = ((JTextComponent)c).getMargin();
				return new Insets( insets.top+i.top, insets.left+i.left, insets.bottom+i.bottom, insets.right+i.right );
			} else {
				return insets;
			}
		}

		public Insets getBorderInsets( Component c, Insets store ) {
			if( c instanceof JTextComponent ) {
				Insets i = ((JTextComponent)c).getMargin();
				store.set( insets.top+i.top, insets.left+i.left, insets.bottom+i.bottom, insets.right+i.right );
				return store;
			} else {
				store.set( insets.top, insets.left, insets.bottom, insets.right );
				return store;
			}
		}
	}
	
	public static PanelBorder panelBorder = new PanelBorder( new Color(0x838383), new Color(0x656565) );	
	/**
	 * One-pixel frame: top and left lines use the first color, right and bottom lines the second.
	 */
	public static class PanelBorder extends AbstractBorder {
		Color topLeft;
		Color bottomRight;
		
		public PanelBorder(Color topLeft,Color bottomRight){
			this.topLeft = topLeft;
			this.bottomRight = bottomRight;
		}
		
		public void paintBorder(Component c, Graphics g, int x, int y, int w, int h) {
			g.setColor( topLeft );
			g.drawLine( x, y, x+w-1, y );
			g.drawLine( x, y, x, y+h-1 );
			g.setColor( bottomRight );
			g.drawLine( x+w-1, y, x+w-1, y+h-1 );
			g.drawLine( x, y+h-1, x+w-1, y+h-1 );			
		}

		public Insets getBorderInsets(Component c,Insets insets) {
			insets.set( 1, 1, 1, 1 );
			return insets;
		}
	}

	public final static ToggleBorder toggleBorder = new ToggleBorder();
	public final static ToggleBorder toggleCheckBorder = new ToggleBorder(3);
	
	/**
	 * Draws two one-pixel lines across the top, row 0 in top and row 1 in bottom. It reserves
	 * insets.top pixels above the content: 5 by default, 3 for toggleCheckBorder.
	 */
	public static class ToggleBorder extends AbstractBorder {
		public Insets insets = new Insets( 5, 0, 0, 0 );
		/**
		 * Looked up from Theme when each border is built, so a missing name gives pink.
		 */
		public Color top = Theme.color("toggle.bordertop");
		public Color bottom = Theme.color("toggle.borderbottom");

		public ToggleBorder() {}
		
		public ToggleBorder(int top){
			insets.top = top;
		}

		public ToggleBorder( Color top, Color bottom ) {
			this.top = top;
			this.bottom = bottom;
		}

		public void paintBorder( Component c, Graphics g, int x, int y, int width,int height ) {
			g.setColor( top );
			g.drawLine( 0, 0, width-1, 0 );
			g.setColor( bottom );
			g.drawLine( 0, 1, width-1, 1 );
		}

		public Insets getBorderInsets( Component c ) {
			if( c instanceof JTextComponent ) {
				Insets i = ((JTextComponent)c).getMargin();
				return new Insets( insets.top+i.top, insets.left+i.left, insets.bottom+i.bottom, insets.right+i.right );
			} else {
				return insets;
			}
		}

		public Insets getBorderInsets( Component c, Insets store ) {
			if( c instanceof JTextComponent ) {
				Insets i = ((JTextComponent)c).getMargin();
				store.set( insets.top+i.top, insets.left+i.left, insets.bottom+i.bottom, insets.right+i.right );
				return store;
			} else {
				store.set( insets.top, insets.left, insets.bottom, insets.right );
				return store;
			}
		}
	}

}
