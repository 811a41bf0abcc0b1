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
    public void run(String s)
    {
        SwingUtilities.invokeLater(new FiguR_$54(getInstance()));
    }

    public static void main(String[] as)
    {
        SwingUtilities.invokeLater(new FiguR_$55());
    }

    void initComponents()
    {
        JMenuBar jmenubar = new JMenuBar();
        JMenu jmenu = new JMenu("File");
        openItem = createMenuItem(jmenu, "Open...", new FiguR_$5(this));
        saveItem = createMenuItem(jmenu, "Save As...", new FiguR_$6(this));
        closeItem = createMenuItem(jmenu, "Close", new FiguR_$7(this));
        jmenubar.add(jmenu);
        JMenu jmenu1 = new JMenu("Figure");
        figureItem = createMenuItem(jmenu1, "Open Figure Window", new FiguR_$8(this));
        jmenubar.add(jmenu1);
        setJMenuBar(jmenubar);
        JPanel jpanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JButton jbutton = new JButton("Plot");
        jbutton.addActionListener(new FiguR_$13(this));
        jpanel.add(jbutton);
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
        JButton jbutton1 = new JButton("Send To Figure");
        jbutton1.addActionListener(new FiguR_$49(this));
        jpanel.add(jbutton1);
        hostOnlyComponent = jbutton1;
        getContentPane().add(jpanel, BorderLayout.NORTH);
        JSplitPane jsplitpane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(new JTable(tableModel)), new JScrollPane(plotLabel));
        jsplitpane.setDividerLocation(300);
        getContentPane().add(jsplitpane, BorderLayout.CENTER);
        new FiguR_$2(this).run();
    }

    JMenuItem createMenuItem(JMenu jmenu, String s, ActionListener actionlistener)
    {
        JMenuItem jmenuitem = new JMenuItem(s);
        jmenuitem.addActionListener(actionlistener);
        jmenu.add(jmenuitem);
        return jmenuitem;
    }

    /**
     * A style tool; its label, in lower case, is the ImageJ plot shape it draws with.
     */
    AbstractButton createTool(JPanel jpanel, String s, ActionListener actionlistener)
    {
        JToggleButton jtogglebutton = new JToggleButton(s);
        jtogglebutton.addActionListener(actionlistener);
        styleTools.add(jtogglebutton);
        jpanel.add(jtogglebutton);
        return jtogglebutton;
    }

    void finishInitialization()
    {
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new FiguR_$4(this));
        // sized like pack() but without making the window displayable: a native window made
        // before it is placed can report its first bounds back after the window is centred
        setSize(getPreferredSize());
    }

    void windowClosing(WindowEvent windowevent)
    {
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
            JFileChooser jfilechooser1 = new JFileChooser();
            if(jfilechooser1.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
                return;
            String s = jfilechooser1.getSelectedFile().getPath();
            try
            {
                saveFigurFile(s.toLowerCase().endsWith(".figur") ? s : s + ".figur");
            }
            catch(IOException ioexception)
            {
                IJ.error("FiguR", "Could not save " + s + ": " + ioexception.getMessage());
            }
        }
        else
        if(obj == closeItem)
            dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
        else
        if(obj == figureItem)
        {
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
        plotShape = actionevent.getActionCommand().toLowerCase();
        drawPlot();
    }

    /**
     * Sends the plot, as it stands, to the figure window's "Panel content".
     */
    void sendActionPerformed(ActionEvent actionevent)
    {
        drawPlot();
        if(plotImage != null)
            sharedContent.addElement(new SerializableBufferedImage2(plotImage));
    }

    /**
     * Reads a table: tab-separated .txt, comma-separated .csv, or the first sheet of an .xls or
     * .xlsx workbook. The first line holds the column names.
     */
    void importDataFile(String s)
    {
        Vector<Vector<Object>> vector = new Vector<>();
        try
        {
            if(s.toLowerCase().endsWith(".xls") || s.toLowerCase().endsWith(".xlsx"))
                readWorkbook(s, vector);
            else
                for(String s1 : Files.readAllLines(Paths.get(s), StandardCharsets.ISO_8859_1))
                    if(!s1.trim().isEmpty())
                        vector.add(new Vector<Object>(Arrays.asList(s1.split(s.toLowerCase().endsWith(".csv") ? "," : "\t", -1))));
        }
        catch(Exception exception)
        {
            IJ.error("FiguR", "Could not import " + s + ": " + exception.getMessage());
            return;
        }
        if(vector.isEmpty())
            return;
        Vector<Object> vector1 = vector.remove(0);
        tableModel.setDataVector(vector, vector1);
    }

    void readWorkbook(String s, Vector<Vector<Object>> vector)
        throws IOException
    {
        DataFormatter dataformatter = new DataFormatter();
        try(Workbook workbook = WorkbookFactory.create(new File(s), null, true))
        {
            for(Row row : workbook.getSheetAt(0))
            {
                Vector<Object> vector1 = new Vector<>();
                for(int i = 0; i < row.getLastCellNum(); i++)
                    vector1.add(dataformatter.formatCellValue(row.getCell(i)));
                vector.add(vector1);
            }
        }
    }

    /**
     * A .figur file holds the column names, the rows and the plot settings, in that order.
     */
    void saveFigurFile(String s)
        throws IOException
    {
        Vector<Object> vector = new Vector<>();
        for(int i = 0; i < tableModel.getColumnCount(); i++)
            vector.add(tableModel.getColumnName(i));
        try(ObjectOutputStream objectoutputstream = new ObjectOutputStream(new FileOutputStream(s)))
        {
            objectoutputstream.writeObject(vector);
            objectoutputstream.writeObject(tableModel.getDataVector());
            objectoutputstream.writeObject(plotShape);
            objectoutputstream.writeBoolean(logXOption.isSelected());
            objectoutputstream.writeBoolean(logYOption.isSelected());
        }
    }

    void openFigurFile(String s)
    {
        try(ObjectInputStream objectinputstream = new ObjectInputStream(new FileInputStream(s)))
        {
            Vector vector = (Vector)objectinputstream.readObject();
            tableModel.setDataVector((Vector)objectinputstream.readObject(), vector);
            plotShape = (String)objectinputstream.readObject();
            logXOption.setSelected(objectinputstream.readBoolean());
            logYOption.setSelected(objectinputstream.readBoolean());
        }
        catch(Exception exception)
        {
            IJ.error("FiguR", "Could not open " + s + ": " + exception.getMessage());
            return;
        }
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
        double[] ad = new double[tableModel.getRowCount()];
        for(int j = 0; j < ad.length; j++)
            try
            {
                ad[j] = Double.parseDouble(String.valueOf(tableModel.getValueAt(j, i)).trim());
            }
            catch(NumberFormatException numberformatexception)
            {
                ad[j] = Double.NaN;
            }
        return ad;
    }

    /**
     * Plots the table: the first column is x, each further column that holds only numbers is a
     * series drawn in the chosen style.
     */
    void drawPlot()
    {
        plotImage = null;
        plotLabel.setIcon(null);
        if(tableModel.getColumnCount() < 2 || tableModel.getRowCount() == 0)
            return;
        Plot plot = new Plot("FiguR", tableModel.getColumnName(0), "");
        plot.setAxisXLog(logXOption.isSelected());
        plot.setAxisYLog(logYOption.isSelected());
        double[] ad = column(0);
        String s = "";
        for(int i = 1; i < tableModel.getColumnCount(); i++)
        {
            double[] ad1 = column(i);
            if(Arrays.stream(ad1).anyMatch(Double::isNaN))
                continue;
            plot.setColor(COLORS[(i - 1) % COLORS.length]);
            plot.add(plotShape, ad, ad1);
            s += (s.isEmpty() ? "" : ", ") + tableModel.getColumnName(i);
        }
        plot.setXYLabels(tableModel.getColumnName(0), s);
        if(logXOption.isSelected() || logYOption.isSelected())
        {
            // ImageJ widens a marker plot on the linear scale, which can cross zero and turn a log
            // axis off: fit the data, draw once so that the plot knows its log axes, fit again, and
            // widen a log y axis, which ImageJ leaves at the markers' centres.
            plot.setLimitsToFit(false);
            plot.draw();
            plot.setLimitsToFit(false);
            double[] ad2 = plot.getLimits();
            double d = logYOption.isSelected() && ad2[2] > 0 ? Math.pow(ad2[3] / ad2[2], 0.015) : 1;
            plot.setLimits(ad2[0], ad2[1], ad2[2] / d, ad2[3] * d);
        }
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
