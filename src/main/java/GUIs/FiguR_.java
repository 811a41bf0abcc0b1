/*
 * Runs the plot window as one lazily built frame whose DefaultTableModel is read by both the
 * JTable and drawPlot. Importing a file, opening a .figur file and every style, log or plot
 * control end in drawPlot, which rebuilds an ImageJ Plot from scratch and keeps the rendered image
 * in plotImage for the label and for sending. Sending appends that image to whichever list model
 * sharedContent holds; the figure menu replaces it with the one the figure window published in
 * SharedState. Closing disposes the frame and clears the static instance, so the next getInstance
 * builds a fresh window.
 */
package GUIs;

import Commons.FileOpener;
import Commons.SharedState;

import MyShapes.SerializableBufferedImage2;

import ij.IJ;
import ij.gui.Plot;
import ij.plugin.PlugIn;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * The plot window: a table imported from a text, CSV or Excel file is plotted with ImageJ, saved
 * as a .figur file, and its plot is sent to the figure window's "Panel content".
 */
public class FiguR_ extends JFrame
    implements PlugIn
{

    /**
     * ImageJ makes a new object for each menu call; the window built and shown is the one instance.
     */
    public FiguR_()
    {
        super("FiguR");
    }

    /**
     * Builds the window on first use only, so initComponents runs once per frame; because
     * windowClosed resets instance, a call after closing builds a new frame with an empty table.
     */
    public static FiguR_ getInstance()
    {
        if(instance == null)
        {
            instance = new FiguR_();
            instance.initComponents();
        }
        return instance;
    }

    public static Dimension getScreenSize()
    {
        return Toolkit.getDefaultToolkit().getScreenSize();
    }

    @Override
    public void run(String arg)
    {
        // getInstance runs on the calling thread, so the frame may be built there; only the task
        // that receives it is queued on the Swing event thread.
        SwingUtilities.invokeLater(new FiguR_$54(getInstance()));
    }

    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(new FiguR_$55());
    }

    void initComponents()
    {
        JMenuBar jmenubar = new JMenuBar();
        JMenu fileMenu = new JMenu("File");
        openItem = createMenuItem(fileMenu, "Open...", new FiguR_$5(this));
        saveItem = createMenuItem(fileMenu, "Save As...", new FiguR_$6(this));
        closeItem = createMenuItem(fileMenu, "Close", new FiguR_$7(this));
        jmenubar.add(fileMenu);
        JMenu figureMenu = new JMenu("Figure");
        figureItem = createMenuItem(figureMenu, "Open Figure Window", new FiguR_$8(this));
        jmenubar.add(figureMenu);
        setJMenuBar(jmenubar);
        JPanel jpanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JButton plotButton = new JButton("Plot");
        plotButton.addActionListener(new FiguR_$13(this));
        jpanel.add(plotButton);
        // Line starts selected to match the initial plotShape of "line"; setSelected fires no
        // action event, so nothing is drawn yet.
        createTool(jpanel, "Line", new FiguR_$17(this)).setSelected(true);
        createTool(jpanel, "Circle", new FiguR_$18(this));
        createTool(jpanel, "Bar", new FiguR_$19(this));
        createTool(jpanel, "Connected Circle", new FiguR_$20(this));
        logXOption = new JCheckBox("Log X");
        logXOption.addActionListener(new FiguR_$12(this));
        jpanel.add(logXOption);
        logYOption = new JCheckBox("Log Y");
        logYOption.addActionListener(new FiguR_$24(this));
        jpanel.add(logYOption);
        JButton sendButton = new JButton("Send To Figure");
        sendButton.addActionListener(new FiguR_$49(this));
        jpanel.add(sendButton);
        hostOnlyComponent = sendButton;
        getContentPane().add(jpanel, BorderLayout.NORTH);
        JSplitPane jsplitpane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(new JTable(tableModel)), new JScrollPane(plotLabel));
        jsplitpane.setDividerLocation(300);
        getContentPane().add(jsplitpane, BorderLayout.CENTER);
        new FiguR_$2(this).run();
    }

    JMenuItem createMenuItem(JMenu jmenu, String label, ActionListener actionlistener)
    {
        JMenuItem jmenuitem = new JMenuItem(label);
        jmenuitem.addActionListener(actionlistener);
        jmenu.add(jmenuitem);
        return jmenuitem;
    }

    /**
     * A style tool; its label, in lower case, is the ImageJ plot shape it draws with.
     */
    AbstractButton createTool(JPanel jpanel, String label, ActionListener actionlistener)
    {
        JToggleButton jtogglebutton = new JToggleButton(label);
        jtogglebutton.addActionListener(actionlistener);
        // The shared ButtonGroup makes the four style tools exclusive: selecting one deselects the
        // previous one.
        styleTools.add(jtogglebutton);
        jpanel.add(jtogglebutton);
        return jtogglebutton;
    }

    void finishInitialization()
    {
        // The frame stays up until the listener added next handles the close request; the Close
        // menu item sends the same WINDOW_CLOSING event, so both routes close the same way.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new FiguR_$4(this));
        // sized like pack() but without making the window displayable: a native window made
        // before it is placed can report its first bounds back after the window is centred
        setSize(getPreferredSize());
    }

    void windowClosing(WindowEvent windowevent)
    {
        // Disposing, not hiding, lets windowClosed fire, which is what clears the static instance
        // so getInstance builds a new window next time.
        dispose();
    }

    void windowClosed(WindowEvent windowevent)
    {
        instance = null;
    }

    void menuItemActionPerformed(ActionEvent actionevent)
    {
        Object obj = actionevent.getSource();
        if(obj == openItem)
        {
            JFileChooser jfilechooser = new JFileChooser();
            if(jfilechooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
                fileOpener.openFile(jfilechooser.getSelectedFile().getPath());
        }
        else
        if(obj == saveItem)
        {
            JFileChooser jfilechooser = new JFileChooser();
            if(jfilechooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
                return;
            // The extension check ignores case: "data" is saved as "data.figur" while "Data.FIGUR"
            // is kept; the error message names the path as chosen, before the extension is added.
            String path = jfilechooser.getSelectedFile().getPath();
            try
            {
                saveFigurFile(path.toLowerCase().endsWith(".figur") ? path : path + ".figur");
            }
            catch(IOException ioexception)
            {
                IJ.error("FiguR", "Could not save " + path + ": " + ioexception.getMessage());
            }
        }
        else
        if(obj == closeItem)
            dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
        else
        if(obj == figureItem)
        {
            // The task runs to completion before SharedState is read, so the next line copies
            // whatever list the figure window has published at that moment; from then on Send To
            // Figure appends to that list.
            new FiguR_$53(this).run();
            sharedContent = SharedState.sharedContent;
            hostOnlyComponent.setVisible(true);
            SwingUtilities.invokeLater(new FiguR_$1(this));
        }
    }

    void optionActionPerformed(ActionEvent actionevent)
    {
        drawPlot();
    }

    void plotActionPerformed(ActionEvent actionevent)
    {
        drawPlot();
    }

    void toolActionPerformed(ActionEvent actionevent)
    {
        // The action command defaults to the button text, so "Connected Circle" becomes the shape
        // "connected circle"; renaming a tool changes the shape string handed to Plot.add.
        plotShape = actionevent.getActionCommand().toLowerCase();
        drawPlot();
    }

    /**
     * Sends the plot, as it stands, to the figure window's "Panel content".
     */
    void sendActionPerformed(ActionEvent actionevent)
    {
        // Redrawing first makes the sent image match the current table and settings; when nothing
        // can be plotted, plotImage stays null and nothing is sent.
        drawPlot();
        if(plotImage != null)
            sharedContent.addElement(new SerializableBufferedImage2(plotImage));
    }

    /**
     * Reads a table: tab-separated .txt, comma-separated .csv, or the first sheet of an .xls or
     * .xlsx workbook. The first line holds the column names.
     */
    void importDataFile(String path)
    {
        Vector<Vector<Object>> rows = new Vector<>();
        try
        {
            // The format is chosen by extension alone, ignoring case: .xls and .xlsx go to the
            // workbook reader, .csv splits on commas, any other name on tabs. ISO-8859-1 maps
            // every byte to a character, blank lines are dropped, and the split limit of -1 keeps
            // trailing empty fields, so "1,2," gives three cells, the last one empty.
            if(path.toLowerCase().endsWith(".xls") || path.toLowerCase().endsWith(".xlsx"))
                readWorkbook(path, rows);
            else
                for(String line : Files.readAllLines(Paths.get(path), StandardCharsets.ISO_8859_1))
                    if(!line.trim().isEmpty())
                        rows.add(new Vector<Object>(Arrays.asList(line.split(path.toLowerCase().endsWith(".csv") ? "," : "\t", -1))));
        }
        catch(Exception exception)
        {
            IJ.error("FiguR", "Could not import " + path + ": " + exception.getMessage());
            return;
        }
        // An empty file, like a failed read, leaves the table as it was; otherwise the first row
        // becomes the column names, and DefaultTableModel pads or cuts each data row to the
        // header's length.
        if(rows.isEmpty())
            return;
        Vector<Object> header = rows.remove(0);
        tableModel.setDataVector(rows, header);
    }

    void readWorkbook(String path, Vector<Vector<Object>> rows)
        throws IOException
    {
        DataFormatter dataformatter = new DataFormatter();
        // The workbook is opened read-only with no password, only the first sheet is read, and
        // try-with-resources closes it even when reading fails.
        try(Workbook workbook = WorkbookFactory.create(new File(path), null, true))
        {
            for(Row row : workbook.getSheetAt(0))
            {
                Vector<Object> cells = new Vector<>();
                // getLastCellNum is one past the last cell's index, or -1 for a row without cells,
                // which then adds an empty row; a gap inside a row gives a null cell, which the
                // formatter turns into an empty string.
                for(int i = 0; i < row.getLastCellNum(); i++)
                    cells.add(dataformatter.formatCellValue(row.getCell(i)));
                rows.add(cells);
            }
        }
    }

    /**
     * A .figur file holds the column names, the rows and the plot settings, in that order.
     */
    void saveFigurFile(String path)
        throws IOException
    {
        Vector<Object> columnNames = new Vector<>();
        for(int i = 0; i < tableModel.getColumnCount(); i++)
            columnNames.add(tableModel.getColumnName(i));
        try(ObjectOutputStream objectoutputstream = new ObjectOutputStream(new FileOutputStream(path)))
        {
            // openFigurFile reads these five values back in exactly this order, so the two methods
            // must change together.
            objectoutputstream.writeObject(columnNames);
            objectoutputstream.writeObject(tableModel.getDataVector());
            objectoutputstream.writeObject(plotShape);
            objectoutputstream.writeBoolean(logXOption.isSelected());
            objectoutputstream.writeBoolean(logYOption.isSelected());
        }
    }

    void openFigurFile(String path)
    {
        try(ObjectInputStream objectinputstream = new ObjectInputStream(new FileInputStream(path)))
        {
            // A file that is not such a stream fails in the stream header or in a cast and ends in
            // the catch below.
            Vector columnNames = (Vector)objectinputstream.readObject();
            tableModel.setDataVector((Vector)objectinputstream.readObject(), columnNames);
            plotShape = (String)objectinputstream.readObject();
            logXOption.setSelected(objectinputstream.readBoolean());
            logYOption.setSelected(objectinputstream.readBoolean());
        }
        catch(Exception exception)
        {
            IJ.error("FiguR", "Could not open " + path + ": " + exception.getMessage());
            return;
        }
        // setSelected on a toggle button or checkbox fires no action event, so restoring the tool
        // and log options draws nothing; the matching ignores case, so "line" selects Line, and
        // the explicit drawPlot renders the restored state.
        for(AbstractButton abstractbutton : Collections.list(styleTools.getElements()))
            if(abstractbutton.getActionCommand().equalsIgnoreCase(plotShape))
                abstractbutton.setSelected(true);
        drawPlot();
    }

    /**
     * The values of a column; a cell that is not a number gives NaN.
     */
    double[] column(int i)
    {
        // Each cell is read through its text: " 3.5 " gives 3.5, while an empty cell, a null cell
        // (which becomes "null") or a word gives NaN.
        double[] values = new double[tableModel.getRowCount()];
        for(int j = 0; j < values.length; j++)
            try
            {
                values[j] = Double.parseDouble(String.valueOf(tableModel.getValueAt(j, i)).trim());
            }
            catch(NumberFormatException numberformatexception)
            {
                values[j] = Double.NaN;
            }
        return values;
    }

    /**
     * Plots the table: the first column is x, each further column that holds only numbers is a
     * series drawn in the chosen style.
     */
    void drawPlot()
    {
        // Clearing first means that when nothing can be plotted, neither the label nor a later
        // send shows a stale plot.
        plotImage = null;
        plotLabel.setIcon(null);
        if(tableModel.getColumnCount() < 2 || tableModel.getRowCount() == 0)
            return;
        Plot plot = new Plot("FiguR", tableModel.getColumnName(0), "");
        plot.setAxisXLog(logXOption.isSelected());
        plot.setAxisYLog(logYOption.isSelected());
        double[] x = column(0);
        String yLabel = "";
        for(int i = 1; i < tableModel.getColumnCount(); i++)
        {
            double[] y = column(i);
            // One non-numeric cell drops the whole column, which then adds neither a series nor a
            // name to the y label.
            if(Arrays.stream(y).anyMatch(Double::isNaN))
                continue;
            // Colours follow column position, not the number of drawn series: column 1 is blue,
            // column 2 red, column 7 wraps to blue, even if a column between was skipped.
            plot.setColor(COLORS[(i - 1) % COLORS.length]);
            plot.add(plotShape, x, y);
            yLabel += (yLabel.isEmpty() ? "" : ", ") + tableModel.getColumnName(i);
        }
        plot.setXYLabels(tableModel.getColumnName(0), yLabel);
        if(logXOption.isSelected() || logYOption.isSelected())
        {
            // ImageJ widens a marker plot on the linear scale, which can cross zero and turn a log
            // axis off: fit the data, draw once so that the plot knows its log axes, fit again, and
            // widen a log y axis, which ImageJ leaves at the markers' centres.
            plot.setLimitsToFit(false);
            plot.draw();
            plot.setLimitsToFit(false);
            double[] limits = plot.getLimits();
            // getLimits gives x min, x max, y min and y max; the factor widens each end of a log y
            // range by 1.5 percent of its log span, so limits 1 and 1000 give about 1.109 and
            // become about 0.90 and 1109. With a linear y axis or a lower limit of zero or less
            // the factor is 1 and the refitted limits stay.
            double margin = logYOption.isSelected() && limits[2] > 0 ? Math.pow(limits[3] / limits[2], 0.015) : 1;
            plot.setLimits(limits[0], limits[1], limits[2] / margin, limits[3] * margin);
        }
        // getProcessor renders with the limits just set; this image is what the label shows and
        // what Send To Figure passes on.
        plotImage = plot.getProcessor().getBufferedImage();
        plotLabel.setIcon(new ImageIcon(plotImage));
    }

    static final Color COLORS[] = {
        Color.BLUE, Color.RED, new Color(0, 140, 0), Color.MAGENTA, Color.ORANGE, Color.BLACK
    };
    static FiguR_ instance;
    final DefaultTableModel tableModel = new DefaultTableModel();
    final FileOpener fileOpener = new FiguR_$3(this);
    final ButtonGroup styleTools = new ButtonGroup();
    final JLabel plotLabel = new JLabel();
    /**
     * This window's own model until the figure menu replaces it with the list published in
     * SharedState.
     */
    DefaultListModel<SerializableBufferedImage2> sharedContent = new DefaultListModel<>();
    String plotShape = "line";
    BufferedImage plotImage;
    Component hostOnlyComponent;
    JMenuItem openItem;
    JMenuItem saveItem;
    JMenuItem closeItem;
    JMenuItem figureItem;
    JCheckBox logXOption;
    JCheckBox logYOption;
}
