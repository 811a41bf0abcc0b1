package MyShapes;

import Commons.CommonUtils;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ListModel;

/**
 * A figure: rows of panels taken from the "Panel content" list, drawn top to bottom and left to
 * right with spacing between panels and between rows, on a background colour.
 */
public class Montage {

	public static final String SAME_HEIGHT = "Same Height";
	public static final String ORIGINAL_SIZE = "Original Size";

	final String name;
	final ListModel<SerializableBufferedImage2> content;
	/** Panels are kept by reference, so a panel rotated in the list is rotated here too. */
	final List<List<SerializableBufferedImage2>> rows = new ArrayList<>();
	double horizontalSpacing, verticalSpacing;
	String layoutMode = SAME_HEIGHT;
	Color backgroundColor = Color.WHITE;
	/** Where each panel goes, in row order, as computed by prepareLayout. */
	final List<Rectangle2D> panelBounds = new ArrayList<>();
	double width, height;

	public Montage(String name, ListModel<SerializableBufferedImage2> content) {
		this.name = name;
		this.content = content;
	}

	/** Adds the images at these list positions side by side, as one new row. */
	public void addImagesAsRow(int[] indices) {
		List<SerializableBufferedImage2> row = new ArrayList<>();
		for (int index : indices)
			row.add(content.getElementAt(index));
		rows.add(row);
	}

	/** Adds each image at these list positions as a row of its own. */
	public void addImagesAsColumn(int[] indices) {
		for (int index : indices)
			addImagesAsRow(new int[] {index});
	}

	/**
	 * Places every panel. "Same Height" scales the panels of a row to its lowest one; "Original
	 * Size" keeps them as they are, and the row is as high as its highest panel.
	 */
	public void prepareLayout() {
		panelBounds.clear();
		boolean sameHeight = SAME_HEIGHT.equals(layoutMode);
		width = 0;
		double y = 0;
		for (List<SerializableBufferedImage2> row : rows) {
			double rowHeight = sameHeight ? Double.MAX_VALUE : 0;
			for (SerializableBufferedImage2 panel : row)
				rowHeight = sameHeight ? Math.min(rowHeight, panel.getHeight()) : Math.max(rowHeight, panel.getHeight());
			double x = 0;
			for (SerializableBufferedImage2 panel : row) {
				double scale = sameHeight ? rowHeight / panel.getHeight() : 1;
				panelBounds.add(new Rectangle2D.Double(x, y, panel.getWidth() * scale, panel.getHeight() * scale));
				x += panel.getWidth() * scale + horizontalSpacing;
			}
			width = Math.max(width, x - horizontalSpacing);
			y += rowHeight + verticalSpacing;
		}
		height = rows.isEmpty() ? 0 : y - verticalSpacing;
	}

	public void setHorizontalSpacing(double spacing) {
		horizontalSpacing = spacing;
	}

	public void setVerticalSpacing(double spacing) {
		verticalSpacing = spacing;
	}

	public void setLayoutMode(String mode) {
		layoutMode = mode;
	}

	public void setBackgroundColor(Color background) {
		backgroundColor = background;
	}

	/** Draws the figure with the spacing, layout and background it holds now. */
	public BufferedImage createImage() {
		prepareLayout();
		BufferedImage image = new BufferedImage(Math.max(1, (int) Math.ceil(width)), Math.max(1, (int) Math.ceil(height)), BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = image.createGraphics();
		g2d.setColor(backgroundColor);
		g2d.fillRect(0, 0, image.getWidth(), image.getHeight());
		g2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		int index = 0;
		for (List<SerializableBufferedImage2> row : rows)
			for (SerializableBufferedImage2 panel : row) {
				Rectangle2D bounds = panelBounds.get(index++);
				g2d.drawImage(panel.getImage(), (int) Math.round(bounds.getX()), (int) Math.round(bounds.getY()),
						(int) Math.round(bounds.getWidth()), (int) Math.round(bounds.getHeight()), null);
			}
		g2d.dispose();
		return image;
	}

	/** Writes the figure as NAME.png into the folder. */
	public void exportTo(String folder) {
		try {
			ImageIO.write(createImage(), "png", new File(folder, name + ".png"));
		} catch (IOException e) {
			CommonUtils.showMessage("Could not export " + name + ": " + e.getMessage());
		}
	}
}
