package Commons;

import java.awt.image.BufferedImage;

/**
 * A BufferedImage whose pixels are read and written as packed ints.
 */
public class PixelImage extends BufferedImage {

	public PixelImage(int width, int height, int imageType) {
		super(width, height, imageType);
	}
}
