/*
 * Checks that the serializable image keeps its drawn image and its pixels array in step through
 * transforms, image replacement and serialization. One marked red pixel on a 3 x 2 black image is
 * tracked to show where each transform moves the content.
 */
package MyShapes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

public class SerializableBufferedImage2Test {

    /** A 3 x 2 black image with one red pixel at the top left. */
    static SerializableBufferedImage2 marked() {
        BufferedImage image = new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xff0000);
        return new SerializableBufferedImage2(image);
    }

    static void assertRedAt(SerializableBufferedImage2 image, int width, int height, int x, int y) {
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
        assertEquals(0xff0000, image.getImage().getRGB(x, y) & 0xffffff);
        // The pixels array is row-major, so (x, y) is at index y * width + x.
        assertEquals(0xff0000, image.pixels[y * width + x] & 0xffffff);
    }

    @Test
    public void transformsMoveThePixelWhereItBelongs() {
        SerializableBufferedImage2 image = marked();
        image.applyTransform("Rotate +90");
        // Rotating +90 sends (x, y) to (height - 1 - y, x), so on the 3 x 2 image (0, 0) becomes
        // (1, 0) in a 2 x 3 image.
        assertRedAt(image, 2, 3, 1, 0);
        image = marked();
        image.applyTransform("Flip Horizontally");
        assertRedAt(image, 3, 2, 2, 0);
        image = marked();
        image.applyTransform("Flip Vertically");
        assertRedAt(image, 3, 2, 0, 1);
        image = marked();
        // mirrorX must match "Flip Horizontally", and mirrorY must match "Flip Vertically".
        image.mirrorX();
        assertRedAt(image, 3, 2, 2, 0);
        image = marked();
        image.mirrorY();
        assertRedAt(image, 3, 2, 0, 1);
    }

    @Test
    public void aLargerImageReplacesTheSmallerOne() {
        SerializableBufferedImage2 image = marked();
        BufferedImage larger = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        larger.setRGB(3, 2, 0xff0000);
        // The array must grow to the 4 x 3 image, with the mark found at index 2 * 4 + 3.
        image.setImage(larger);
        assertRedAt(image, 4, 3, 3, 2);
    }

    static SerializableBufferedImage2 copyOf(SerializableBufferedImage2 image) throws Exception {
        // Makes a copy by a full Java serialization round trip in memory.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(image);
        }
        return (SerializableBufferedImage2) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void serializedCopyKeepsItsPixels() throws Exception {
        SerializableBufferedImage2 image = marked();
        SerializableBufferedImage2 copy = copyOf(image);
        assertArrayEquals(image.pixels, copy.pixels);
        assertRedAt(copy, 3, 2, 0, 0);
        copy = copyOf(image);
        // Transforms must still work on a deserialized copy, so its size and pixels must be
        // restored.
        copy.applyTransform("Rotate +90");
        assertRedAt(copy, 2, 3, 1, 0);
        copy = copyOf(image);
        copy.mirrorY();
        assertRedAt(copy, 3, 2, 0, 1);
    }
}
