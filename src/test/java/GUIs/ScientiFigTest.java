/*
 * Tests the ScientiFig_ figure window by calling its buttons, lists and package-level handlers on
 * the event thread. Each test starts a new window with a cleared instance and active figure, plus
 * two solid PNGs: wide is 30 x 20 red and tall is 10 x 40 blue. Images are loaded straight through
 * the loader task, figures are built from list selections, and the result is read back from the
 * label in the selected tab. Modal dialogs are opened with invokeLater and found with
 * waitForDialog, so the test thread is not blocked.
 */
package GUIs;

import static GUIs.Swing.closeDialogs;
import static GUIs.Swing.onEdt;
import static GUIs.Swing.png;
import static GUIs.Swing.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Commons.CommonUtils;
import Commons.SharedState;

import MyShapes.Montage;
import MyShapes.SerializableBufferedImage2;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JColorChooser;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

public class ScientiFigTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Rule
    public Timeout timeout = Timeout.seconds(60);

    ScientiFig_ figure;
    File wide;
    File tall;

    @Before
    public void open() throws Exception {
        // Clears the static state that a window from an earlier test could otherwise leave behind.
        ScientiFig_.instance = null;
        ScientiFig_.activeFigure = null;
        onEdt(() -> new ScientiFig_().run(null));
        figure = ScientiFig_.getInstance();
        wide = png(folder.getRoot(), "wide.png", 30, 20, Color.RED);
        tall = png(folder.getRoot(), "tall.png", 10, 40, Color.BLUE);
    }

    @After
    public void close() throws Exception {
        closeDialogs();
        onEdt(figure::dispose);
    }

    void load(File... files) throws Exception {
        // Each load task runs on the test thread and is not submitted to the loader.
        for (File file : files)
            new ScientiFig_$143(figure, file.getPath(), true).run();
        // Waits for the list updates the loads queued on the event thread.
        onEdt(() -> { });
    }

    void click(AbstractButton button) throws Exception {
        onEdt(button::doClick);
        onEdt(() -> { });
    }

    void press(int key) throws Exception {
        // Routes a Ctrl+key press on the content list through its key bindings, as a real
        // keystroke would be.
        onEdt(() -> SwingUtilities.processKeyBindings(new KeyEvent(figure.contentList, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK, key, KeyEvent.CHAR_UNDEFINED)));
        onEdt(() -> { });
    }

    /** What the selected figure tab shows. */
    BufferedImage shown() {
        // The tab holds a scroll pane whose view is a label, and the label's icon image is the
        // drawn figure.
        JLabel view = (JLabel) ((JScrollPane) figure.figureTabs.getSelectedComponent()).getViewport().getView();
        return (BufferedImage) ((ImageIcon) view.getIcon()).getImage();
    }

    @Test
    public void startSharesPanelContentUntilClosed() throws Exception {
        assertTrue(figure.isShowing());
        assertSame(figure, SharedState.hostInstance);
        assertSame(figure.contentModel, SharedState.sharedContent);
        onEdt(figure::dispose);
        // Disposing the window clears the shared host and content again.
        assertNull(SharedState.hostInstance);
        assertNull(SharedState.sharedContent);
    }

    @Test
    public void openImagesLoadsEachReadableFileAndReportsTheOthers() throws Exception {
        File junk = new File(folder.getRoot(), "junk.png");
        Files.write(junk.toPath(), "not an image".getBytes());
        SwingUtilities.invokeLater(() -> ScientiFig_.openImagesActionPerformed(figure, null));
        JFileChooser chooser = waitForDialog(JFileChooser.class);
        onEdt(() -> {
            chooser.setSelectedFiles(new File[] {wide, junk});
            chooser.approveSelection();
        });
        // The unreadable file is named in a message, while the readable one is still loaded.
        assertTrue(waitForDialog(JOptionPane.class).getMessage().toString().endsWith("junk.png"));
        closeDialogs();
        // Waiting for an empty task lets the load queued before it finish first, as long as the
        // loader runs its tasks one at a time.
        figure.loader.submit(() -> { }).get();
        assertEquals(1, figure.contentModel.size());
        assertEquals(30, figure.contentModel.get(0).getWidth());
    }

    @Test
    public void selectingAnImageShowsItInThePreview() throws Exception {
        load(wide, tall);
        onEdt(() -> figure.contentList.setSelectedIndex(1));
        // The selection is the list element itself, not a copy of it.
        assertSame(figure.contentModel.get(1), figure.lastSelection);
        assertEquals(40, figure.preview.getIcon().getIconHeight());
    }

    @Test
    public void rotateTurnsTheSelectedImageInListPreviewAndFigure() throws Exception {
        load(wide);
        click(figure.newFigureButton);
        onEdt(() -> figure.contentList.setSelectedIndex(0));
        click(figure.addRowButton);
        click(figure.rotateButton);
        SerializableBufferedImage2 image = figure.contentModel.get(0);
        assertEquals(20, image.getWidth());
        assertEquals(30, image.getHeight());
        assertEquals(30, figure.preview.getIcon().getIconHeight());
        // The figure also shows the turned panel at 30 high, because the montage refers to the
        // same panel object as the list.
        assertEquals(30, shown().getHeight());
    }

    @Test
    public void newFigureAddsATabThatBecomesActive() throws Exception {
        click(figure.newFigureButton);
        click(figure.newFigureButton);
        // The figure names must come back in the order they were created.
        assertEquals(Arrays.asList("Figure 1", "Figure 2"), new ArrayList<Object>(figure.montages.keySet()));
        assertEquals(2, figure.figureTabs.getTabCount());
        assertSame(figure.montages.get("Figure 2"), ScientiFig_.activeFigure);
        onEdt(() -> figure.figureTabs.setSelectedIndex(0));
        // Selecting a tab makes its figure the active one.
        assertSame(figure.montages.get("Figure 1"), ScientiFig_.activeFigure);
    }

    @Test
    public void exportedFigureFollowsRowsColumnsAndSpacing() throws Exception {
        load(wide, tall);
        click(figure.newFigureButton);
        onEdt(() -> figure.contentList.setSelectionInterval(0, 1));
        // one row: the tall image is scaled to the row's 20 px, so 5 x 20
        click(figure.addRowButton);
        // The spacing is set after the row is added and still shows in the export, because the
        // layout is computed each time the figure is drawn.
        onEdt(() -> figure.spacingSpinner.setValue(4));
        // then a row each, at their own size
        click(figure.addColumnButton);
        new ScientiFig_$144(figure, figure.montages.size(), folder.getRoot().getPath()).run();
        BufferedImage exported = ImageIO.read(new File(folder.getRoot(), "Figure 1.png"));
        // The widest row is the first one: 30 + 4 + 5 = 39. The three rows stack as 20 + 4 + 20 +
        // 4 + 40 = 88.
        assertEquals(30 + 4 + 5, exported.getWidth());
        assertEquals(20 + 4 + 20 + 4 + 40, exported.getHeight());
        assertEquals(exported.getWidth(), shown().getWidth());
    }

    @Test
    public void layoutChoiceAndBackgroundReachTheDrawing() throws Exception {
        load(wide, tall);
        click(figure.newFigureButton);
        onEdt(() -> figure.contentList.setSelectionInterval(0, 1));
        click(figure.addRowButton);
        onEdt(() -> figure.layoutChoice.setSelectedItem(Montage.ORIGINAL_SIZE));
        SwingUtilities.invokeLater(() -> ScientiFig_.backgroundActionPerformed(figure, null));
        JColorChooser chooser = waitForDialog(JColorChooser.class);
        onEdt(() -> {
            chooser.setColor(Color.GREEN);
            // The default button of the colour dialog accepts the chosen colour.
            SwingUtilities.getRootPane(chooser).getDefaultButton().doClick();
        });
        onEdt(() -> { });
        BufferedImage drawn = shown();
        // At original size the row is 30 + 10 + 10 with the default spacing of 10, and it is as
        // high as the tall image, 40.
        assertEquals(30 + 10 + 10, drawn.getWidth());
        assertEquals(40, drawn.getHeight());
        // The point (10, 30) lies below the 20-high wide image, so the background shows there.
        assertEquals(Color.GREEN.getRGB(), drawn.getRGB(10, 30));
    }

    @Test
    public void addingWithoutFigureOrSelectionShowsMessageAndChangesNothing() throws Exception {
        load(wide);
        onEdt(() -> figure.contentList.setSelectedIndex(0));
        SwingUtilities.invokeLater(figure.addRowButton::doClick);
        assertTrue(waitForDialog(JOptionPane.class).getMessage().toString().startsWith("Please Select"));
        closeDialogs();
        // The first message appears because no figure exists yet, so none is created.
        assertTrue(figure.montages.isEmpty());
        click(figure.newFigureButton);
        onEdt(figure.contentList::clearSelection);
        SwingUtilities.invokeLater(figure.addColumnButton::doClick);
        assertTrue(waitForDialog(JOptionPane.class).getMessage().toString().startsWith("Please Select"));
        closeDialogs();
        assertSame(figure.contentList.getParent(), CommonUtils.getDialogParent());
        // An empty figure still draws as an image 1 pixel wide, because createImage never makes a
        // dimension smaller than 1.
        assertEquals(1, ScientiFig_.activeFigure.createImage().getWidth());
    }

    @Test
    public void ctrlKeysClickTheirButtons() throws Exception {
        load(wide, tall);
        press(KeyEvent.VK_N);
        assertEquals(1, figure.montages.size());
        onEdt(() -> figure.contentList.setSelectionInterval(0, 1));
        press(KeyEvent.VK_R);
        // Ctrl+R adds the selection as one row, with the tall image scaled to 5 x 20: 30 + 10 + 5.
        assertEquals(30 + 10 + 5, shown().getWidth());
        press(KeyEvent.VK_L);
        // Ctrl+L adds the two images as rows of their own below it: 20 + 10 + 20 + 10 + 40 = 100.
        assertEquals(20 + 10 + 20 + 10 + 40, shown().getHeight());
    }
}
