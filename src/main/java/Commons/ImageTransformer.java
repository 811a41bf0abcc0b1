package Commons;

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
		int width = image.getWidth(), height = image.getHeight();
		BufferedImage rotated = new PixelImage(height, width, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				rotated.setRGB(height - 1 - y, x, image.getRGB(x, y));
		return rotated;
	}

	public BufferedImage flipHorizontal(BufferedImage image) {
		int width = image.getWidth(), height = image.getHeight();
		BufferedImage flipped = new PixelImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				flipped.setRGB(width - 1 - x, y, image.getRGB(x, y));
		return flipped;
	}

	public BufferedImage flipVertical(BufferedImage image) {
		int width = image.getWidth(), height = image.getHeight();
		BufferedImage flipped = new PixelImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				flipped.setRGB(x, height - 1 - y, image.getRGB(x, y));
		return flipped;
	}
}
