package Commons;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * Rotations and flips that move whole pixels, so no colour is resampled.
 */
public class ImageTransformer {

	/** Reverses the x axis: the left column becomes the right one. */
	public BufferedImage mirrorX(BufferedImage image) {
		return flipHorizontal(image);
	}

	/** Reverses the y axis: the top row becomes the bottom one. */
	public BufferedImage mirrorY(BufferedImage image) {
		return flipVertical(image);
	}

	/** Rotates by 90 degrees clockwise: pixel (x, y) moves to (height - 1 - y, x). */
	public BufferedImage rotate(BufferedImage image) {
		return draw(image, new AffineTransform(0, 1, -1, 0, image.getHeight(), 0), image.getHeight(), image.getWidth());
	}

	public BufferedImage flipHorizontal(BufferedImage image) {
		return draw(image, new AffineTransform(-1, 0, 0, 1, image.getWidth(), 0), image.getWidth(), image.getHeight());
	}

	public BufferedImage flipVertical(BufferedImage image) {
		return draw(image, new AffineTransform(1, 0, 0, -1, 0, image.getHeight()), image.getWidth(), image.getHeight());
	}

	BufferedImage draw(BufferedImage image, AffineTransform transform, int width, int height) {
		BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = result.createGraphics();
		g2d.drawImage(image, transform, null);
		g2d.dispose();
		return result;
	}
}
