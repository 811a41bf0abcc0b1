/*
 * Drives the FiguR_ plot window through its own fields and buttons on the event thread. Before
 * each test the static singletons and shared content are cleared, and after each test every dialog
 * and window is disposed, so tests do not see each other's windows. Data reaches the window
 * through fileOpener, and the tests read it back as flat text with table. Plot changes are
 * detected by rendering the plot and comparing every pixel. The last tests check how the plot
 * window and the ScientiFig_ figure window open each other and how the send button adds a plot to
 * the figure's content.
 */
package GUIs;

import static GUIs.Swing.closeDialogs;
import static GUIs.Swing.onEdt;
import static GUIs.Swing.waitForDialog;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Commons.SharedState;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

public class FiguRTest {

    /**
     * Each test gets fresh files, which are deleted after it ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Caps each test at 60 seconds, so a test waiting on a blocked event thread fails instead of
     * hanging the run.
     */
    @Rule
    public Timeout timeout = Timeout.seconds(60);

    @Before
    public void reset() {
        // Without this reset, getInstance could hand back a window that an earlier test disposed.
        FiguR_.instance = null;
        ScientiFig_.instance = null;
        SharedState.hostInstance = null;
        SharedState.sharedContent = null;
    }

    @After
    public void close() throws Exception {
        // Dialogs are closed first, and only then is every window disposed.
        closeDialogs();
        onEdt(() -> {
            for (Window window : Window.getWindows())
                window.dispose();
        });
        // An empty step returns only after the events queued by the disposals have run, so the
        // next test's reset does not race them.
        onEdt(() -> { });
    }

    /** Starts the window as ImageJ's Plugins menu does. */
    FiguR_ start() throws Exception {
        // run is called from the test thread; the empty step then waits for anything run queued on
        // the event thread before the instance is read.
        new FiguR_().run(null);
        onEdt(() -> { });
        return FiguR_.getInstance();
    }

    /**
     * The file name's extension decides which reader openFile uses.
     */
    void open(FiguR_ plot, String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes());
        onEdt(() -> plot.fileOpener.openFile(file.getPath()));
    }

    /**
     * Flattens the table: the column names joined by commas, then each row prefixed with ";" and
     * its cells joined by commas. For example, columns x,y with rows 1,2 and 3,4 give
     * "x,y;1,2;3,4".
     */
    static String table(FiguR_ plot) {
        StringBuilder text = new StringBuilder();
        for (int column = 0; column < plot.tableModel.getColumnCount(); column++)
            text.append(column == 0 ? "" : ",").append(plot.tableModel.getColumnName(column));
        for (int row = 0; row < plot.tableModel.getRowCount(); row++)
            for (int column = 0; column < plot.tableModel.getColumnCount(); column++)
                text.append(column == 0 ? ";" : ",").append(plot.tableModel.getValueAt(row, column));
        return text.toString();
    }

    /**
     * Fires the plot listener with a null event and then reads plotImage. Every pixel is returned
     * row by row, so two results are equal only when every pixel matches.
     */
    static int[] plotPixels(FiguR_ plot) throws Exception {
        onEdt(() -> new FiguR_$13(plot).actionPerformed(null));
        BufferedImage image = plot.plotImage;
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    /**
     * The style buttons come in the order the button group enumerates them; the tests rely on
     * index 1 giving "circle" and index 2 giving "bar".
     */
    static AbstractButton tool(FiguR_ plot, int index) {
        List<AbstractButton> tools = Collections.list(plot.styleTools.getElements());
        return tools.get(index);
    }

    @Test
    public void startCentresAWindowOfAtLeast1024By800WithoutSendControl() throws Exception {
        FiguR_ plot = start();
        assertTrue(plot.isShowing());
        Dimension size = plot.getSize();
        Dimension screen = FiguR_.getScreenSize();
        assertTrue(size.width >= 1024 && size.height >= 800);
        // Centred means half the spare screen on each axis; for example, a 1024-wide window on a
        // 1920-wide screen sits at x 448.
        assertEquals(new Point((screen.width - size.width) / 2, (screen.height - size.height) / 2), plot.getLocation());
        // The send button is hidden while no figure window is open.
        assertFalse(plot.hostOnlyComponent.isVisible());
    }

    @Test
    public void importReadsTxtCsvAndXlsxAndIgnoresOtherExtensions() throws Exception {
        FiguR_ plot = start();
        open(plot, "d.csv", "x,y\n1,2\n3,4\n");
        assertEquals("x,y;1,2;3,4", table(plot));
        // The upper-case extension is still read as text; tabs separate the cells, and the blank
        // line yields no row.
        open(plot, "d.TXT", "t\tv\n5\t6\n\n7\t8\n");
        assertEquals("t,v;5,6;7,8", table(plot));
        // Numeric cells written with POI come back as "10" and "2.5", not as doubles like "10.0".
        File workbook = folder.newFile("d.xlsx");
        try (XSSFWorkbook book = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(workbook)) {
            Sheet sheet = book.createSheet();
            Row row = sheet.createRow(0);
            row.createCell(0).setCellValue("dose");
            row.createCell(1).setCellValue("response");
            row = sheet.createRow(1);
            row.createCell(0).setCellValue(10);
            row.createCell(1).setCellValue(2.5);
            book.write(out);
        }
        onEdt(() -> plot.fileOpener.openFile(workbook.getPath()));
        assertEquals("dose,response;10,2.5", table(plot));
        // An unknown extension is not imported, so the table keeps the workbook's values.
        open(plot, "d.dat", "a,b\n1,2\n");
        assertEquals("dose,response;10,2.5", table(plot));
    }

    @Test
    public void plotIsDrawnFromTheNumbersInTheChosenStyle() throws Exception {
        FiguR_ plot = start();
        open(plot, "d.csv", "x,y,name\n1,1,a\n10,10,b\n100,100,c\n");
        int[] line = plotPixels(plot);
        // Changes the y value of the third point from 100 to 50, so the drawing must change.
        onEdt(() -> plot.tableModel.setValueAt("50", 2, 1));
        int[] changed = plotPixels(plot);
        assertFalse(Arrays.equals(line, changed));
        onEdt(plot.logYOption::doClick);
        int[] logarithmic = plotPixels(plot);
        assertFalse(Arrays.equals(changed, logarithmic));
        onEdt(() -> tool(plot, 1).doClick());
        int[] circles = plotPixels(plot);
        onEdt(plot.logXOption::doClick);
        assertFalse(Arrays.equals(circles, plotPixels(plot)));
        onEdt(() -> tool(plot, 2).doClick());
        // Tool 2 sets the shape to "bar", which must draw differently from the logarithmic line.
        assertEquals("bar", plot.plotShape);
        assertFalse(Arrays.equals(logarithmic, plotPixels(plot)));
    }

    @Test
    public void savedFigurFileReopensToTheSameTableAndPlot() throws Exception {
        FiguR_ plot = start();
        open(plot, "d.csv", "x,y\n1,2\n2,5\n3,3\n");
        onEdt(() -> tool(plot, 1).doClick());
        onEdt(plot.logXOption::doClick);
        int[] saved = plotPixels(plot);
        // invokeLater is used because the chooser is modal and would block an onEdt step;
        // waitForDialog then finds the chooser from the test thread.
        SwingUtilities.invokeLater(plot.saveItem::doClick);
        JFileChooser chooser = waitForDialog(JFileChooser.class);
        onEdt(() -> {
            // The name is given without an extension, yet the file reopened below is "plot.figur".
            chooser.setSelectedFile(new File(folder.getRoot(), "plot"));
            chooser.approveSelection();
        });
        onEdt(() -> { });
        // The data, style and log-X option are all changed, so the reopen has to restore each of
        // them.
        open(plot, "e.txt", "t\tv\n5\t6\n");
        onEdt(() -> tool(plot, 0).doClick());
        onEdt(plot.logXOption::doClick);
        onEdt(() -> plot.fileOpener.openFile(new File(folder.getRoot(), "plot.figur").getPath()));
        assertEquals("x,y;1,2;2,5;3,3", table(plot));
        assertEquals("circle", plot.plotShape);
        assertTrue(tool(plot, 1).isSelected());
        assertTrue(plot.logXOption.isSelected());
        // The reopened plot must match the saved one pixel for pixel.
        assertArrayEquals(saved, plotPixels(plot));
    }

    @Test
    public void figureWindowOpensThePlotWindowWhoseSendAddsThePlot() throws Exception {
        start();
        onEdt(() -> new ScientiFig_().run(null));
        ScientiFig_ figure = ScientiFig_.getInstance();
        // Opening the plot from the figure window, here with a null event, makes send visible.
        onEdt(() -> ScientiFig_.figurActionPerformed(figure, null));
        onEdt(() -> { });
        FiguR_ plot = FiguR_.getInstance();
        assertTrue(plot.isShowing());
        assertTrue(plot.hostOnlyComponent.isVisible());
        open(plot, "d.csv", "x,y\n1,2\n2,4\n");
        onEdt(((JButton) plot.hostOnlyComponent)::doClick);
        assertEquals(1, figure.contentModel.size());
        // Send adds the current plot image, so the new panel is as wide as plotImage.
        assertEquals(plot.plotImage.getWidth(), figure.contentModel.get(0).getWidth());
    }

    @Test
    public void figureMenuItemOpensTheFigureWindowAndShowsSend() throws Exception {
        FiguR_ plot = start();
        open(plot, "d.csv", "x,y\n1,2\n2,4\n");
        onEdt(plot.figureItem::doClick);
        ScientiFig_ figure = ScientiFig_.getInstance();
        assertTrue(figure.isShowing());
        assertTrue(plot.hostOnlyComponent.isVisible());
        onEdt(((JButton) plot.hostOnlyComponent)::doClick);
        assertEquals(1, figure.contentModel.size());
    }

    @Test
    public void closeMenuItemClosesTheWindow() throws Exception {
        FiguR_ plot = start();
        onEdt(plot.closeItem::doClick);
        onEdt(() -> { });
        assertFalse(plot.isDisplayable());
        // Closing also clears the static instance, so a later start creates a new window.
        assertNull(FiguR_.instance);
    }
}
