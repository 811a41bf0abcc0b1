/*
 * Checks that ComponentBlinker puts its overlay in as the glass pane, highlights the button's
 * bounds in root-pane coordinates, and then puts the old glass pane back, clears the highlight and
 * cancels its timer.
 */
package Tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ComponentBlinkerTest {

    @Test(timeout = 10000)
    public void flashesTheComponentThenClearsAndStops() throws Exception {
        JFrame frame = new JFrame();
        JButton button = new JButton("target");
        // The label above the button shifts it away from the root pane's origin, so a missing
        // conversion of the bounds would show.
        frame.add(new JLabel("above"), BorderLayout.NORTH);
        frame.add(button, BorderLayout.CENTER);
        frame.pack();
        frame.setVisible(true);
        Component glassPane = frame.getRootPane().getGlassPane();
        ComponentBlinker blinker = new ComponentBlinker(button);
        assertSame(blinker.overlay, frame.getRootPane().getGlassPane());
        // Waits for the first tick to set a highlight.
        while (blinker.overlay.highlight == null)
            Thread.sleep(5);
        Rectangle expected = new Rectangle(SwingUtilities.convertPoint(button, 0, 0, frame.getRootPane()), button.getSize());
        assertEquals(expected, blinker.overlay.highlight.getBounds());
        // The original glass pane returns only when the flash ends.
        while (frame.getRootPane().getGlassPane() != glassPane)
            Thread.sleep(20);
        assertNull(blinker.overlay.highlight);
        try {
            // A cancelled Timer throws IllegalStateException when given a task, which shows that
            // the flash stopped its timer.
            blinker.timer.schedule(new ComponentFlashTask(blinker, button), 0);
            fail("the timer still runs");
        } catch (IllegalStateException cancelled) {
        }
        frame.dispose();
    }
}
