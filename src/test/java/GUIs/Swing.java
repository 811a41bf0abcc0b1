/*
 * Helpers shared by the GUI tests. onEdt runs a step on the event thread and waits for it,
 * waitForDialog polls the showing dialogs for a component, closeDialogs disposes them, find
 * searches a component tree, and png writes a solid test image.
 */
package GUIs;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

/** Runs steps on the event thread and finds what the windows show, dialogs included. */
public class Swing {

    public interface Step {
        void run() throws Exception;
    }

    /**
     * The step's exception is caught on the event thread and rethrown here, so the test fails with
     * the step's own exception. This must not be called from the event thread itself, because
     * invokeAndWait refuses to run there.
     */
    public static void onEdt(Step step) throws Exception {
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                step.run();
            } catch (Exception e) {
                failure[0] = e;
            }
        });
        if (failure[0] != null)
            throw failure[0];
    }

    /** Waits until a showing dialog holds a component of this type, and returns it. */
    public static <T> T waitForDialog(Class<T> type) throws Exception {
        // Up to 200 checks, 50 ms apart, give about 10 seconds before the test fails.
        for (int i = 0; i < 200; i++) {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing()) {
                    T found = find(window, type);
                    if (found != null)
                        return found;
                }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog with a " + type.getSimpleName());
    }

    public static void closeDialogs() throws Exception {
        onEdt(() -> {
            for (Window window : Window.getWindows())
                if (window instanceof Dialog && window.isShowing())
                    window.dispose();
        });
    }

    /**
     * Searches depth first, and the component itself counts as a match.
     */
    public static <T> T find(Component component, Class<T> type) {
        if (type.isInstance(component))
            return type.cast(component);
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents()) {
                T found = find(child, type);
                if (found != null)
                    return found;
            }
        return null;
    }

    public static File png(File folder, String name, int width, int height, Color color) throws Exception {
        // Every pixel gets the same colour, so any pixel identifies which file was drawn.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                image.setRGB(x, y, color.getRGB());
        File file = new File(folder, name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
