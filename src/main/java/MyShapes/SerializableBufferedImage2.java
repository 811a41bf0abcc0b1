/*
 * Keeps an image as width, height and a flat array of packed RGB ints so it survives Java
 * serialization, while the BufferedImage itself is transient. Every setImage call converts the
 * source to TYPE_INT_RGB and refreshes the pixels, and getImage or ensureImage rebuilds the image
 * from them when it is null.
 */
package MyShapes;

import Commons.ImageTransformer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.Serializable;

public class SerializableBufferedImage2 implements Serializable {
	
	static final long serialVersionUID = -9202273175045827152L;
	int width, height;
	int[] pixels;
	/**
	 * Not serialized, so it is null after deserialization until the pixels rebuild it.
	 */
	transient BufferedImage image;

	public SerializableBufferedImage2(BufferedImage image) {
		setImage(image);
	}
	
	public int getHeight(){
		return height;
	}
	
	public int getWidth(){
		return width;
	}
	
	public final void setImage(BufferedImage image) {
		width = image.getWidth();
		height = image.getHeight();
		// Drawing onto a TYPE_INT_RGB copy converts any source type and drops alpha, so getRGB
		// returns one int per pixel in row-major order.
		BufferedImage rgbImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D gr = rgbImage.createGraphics();
		gr.drawImage(image, 0, 0, null);
		pixels = rgbImage.getRGB(0, 0, width, height, null, 0, width) ;
		gr.dispose();	
		this.image = rgbImage;
	}

	public BufferedImage getImage() {
		if(image == null)
			image = createImage();
		return image;
	}
	
	public void ensureImage(){
		if(image == null)
			image = createImage();
	}

	/** Rebuilds the image from the stored pixels, e.g. after deserialization. */
	public BufferedImage createImage() {
		if(pixels == null) return null;
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		image.setRGB(0, 0, width, height, pixels, 0, width);
		return image;
	}

	public void mirrorX(){
		image = new ImageTransformer().mirrorX(getImage());
		setImage(image);
	}

	public void mirrorY(){
		image = new ImageTransformer().mirrorY(getImage());
		setImage(image);
	}

	public void applyTransform(String transform){
		// The checks run in order: a plus sign rotates, "ori" flips horizontally, "ertic" flips
		// vertically, and any other string leaves the image unchanged.
		if(transform.toLowerCase().contains("+"))
			setImage(new ImageTransformer().rotate(getImage()));
		else if(transform.toLowerCase().contains("ori"))
			setImage(new ImageTransformer().flipHorizontal(getImage()));
		else if(transform.toLowerCase().contains("ertic"))
			setImage(new ImageTransformer().flipVertical(getImage()));
	}

	public static void main(String[] args) {
	}
}
