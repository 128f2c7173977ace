package blend.ui.theme;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/** Icons cut from the sheet icons.png, a grid of 16x16 cells */
public class Icons {
	static final int SIZE = 16;
	static BufferedImage sheet;
	static {
		try{
			sheet = ImageIO.read(Icons.class.getResource("icons.png"));
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	/** get the icon in the given column and row of the sheet */
	public static Icon get(int column,int row){
		return new ImageIcon(sheet.getSubimage(column*SIZE, row*SIZE, SIZE, SIZE));
	}

}
