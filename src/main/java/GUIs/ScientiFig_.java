package GUIs;

import Commons.CommonUtils;
import Commons.SharedState;

import MyShapes.Montage;
import MyShapes.SerializableBufferedImage2;

import Tools.ComponentBlinker;
import Tools.Help_;

import ij.IJ;
import ij.ImagePlus;
import ij.plugin.PlugIn;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

/**
 * The figure window: images opened into "Panel content" are turned, flipped and laid out into
 * figures, one tab each, and the figures are exported as PNG files.
 */
public class ScientiFig_ extends JFrame
    implements PlugIn
{

    /**
     * ImageJ makes a new object for each menu call; the window built and shown is the one instance.
     */
    public ScientiFig_()
    {
        super("ScientiFig");
    }

    public static ScientiFig_ getInstance()
    {
        if(instance == null)
        {
            instance = new ScientiFig_();
            instance.initComponents();
        }
        return instance;
    }

    @Override
    public void run(String s)
    {
        ScientiFig_ scientifig_ = getInstance();
        SharedState.hostInstance = scientifig_;
        SharedState.sharedContent = scientifig_.contentModel;
        scientifig_.setVisible(true);
    }

    /**
     * Closing the window withdraws what it shared with the plot window.
     */
    @Override
    public void dispose()
    {
        SharedState.hostInstance = null;
        SharedState.sharedContent = null;
        super.dispose();
    }

    void initComponents()
    {
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        contentList = new JList<>(contentModel);
        contentList.setCellRenderer(new PanelRenderer());
        contentList.addListSelectionListener(new ScientiFig_$1(this));
        JScrollPane jscrollpane = new JScrollPane(contentList);
        jscrollpane.setBorder(BorderFactory.createTitledBorder("Panel content"));
        preview = new JLabel();
        JScrollPane jscrollpane1 = new JScrollPane(preview);
        jscrollpane1.setBorder(BorderFactory.createTitledBorder("Preview"));
        jscrollpane1.setPreferredSize(new Dimension(260, 260));
        JPanel jpanel = new JPanel(new GridLayout(0, 2));
        createButton(jpanel, "Open Images...", new ScientiFig_$119(this));
        rotateButton = createButton(jpanel, "Rotate +90", new ScientiFigActionListener82(this));
        flipHorizontalButton = createButton(jpanel, "Flip Horizontally", new ScientiFigActionListener83(this));
        flipVerticalButton = createButton(jpanel, "Flip Vertically", new ScientiFigActionListener84(this));
        JPanel jpanel1 = new JPanel(new BorderLayout());
        jpanel1.add(jpanel, BorderLayout.NORTH);
        jpanel1.add(jscrollpane, BorderLayout.CENTER);
        jpanel1.add(jscrollpane1, BorderLayout.SOUTH);
        JPanel jpanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        newFigureButton = createButton(jpanel2, "New Figure", new ScientiFigActionListener85(this));
        addRowButton = createButton(jpanel2, "Add As Row", new ScientiFigActionListener86(this));
        addColumnButton = createButton(jpanel2, "Add As Column", new ScientiFigActionListener87(this));
        jpanel2.add(new JLabel("Spacing"));
        spacingSpinner = new JSpinner(new SpinnerNumberModel(10, 0, 500, 1));
        spacingSpinner.addChangeListener(new ScientiFigChangeListener88(this));
        jpanel2.add(spacingSpinner);
        layoutChoice = new JComboBox<>(new String[] {
            Montage.SAME_HEIGHT, Montage.ORIGINAL_SIZE
        });
        layoutChoice.addActionListener(new ScientiFigActionListener89(this));
        jpanel2.add(layoutChoice);
        createButton(jpanel2, "Background...", new ScientiFig_$138(this));
        createButton(jpanel2, "Export Figures...", new ScientiFig_$123(this));
        createButton(jpanel2, "FiguR", new ScientiFig_$124(this));
        createButton(jpanel2, "Help", new ScientiFig_$136(this));
        figureTabs = new JTabbedPane();
        figureTabs.setPreferredSize(new Dimension(700, 500));
        figureTabs.addChangeListener(new ScientiFigChangeListener91(this));
        getContentPane().add(jpanel1, BorderLayout.WEST);
        getContentPane().add(jpanel2, BorderLayout.NORTH);
        getContentPane().add(figureTabs, BorderLayout.CENTER);
        primaryShortcutTarget = addRowButton;
        secondaryShortcutTarget = addColumnButton;
        tertiaryShortcutTarget = newFigureButton;
        bindShortcut(KeyEvent.VK_R, new ScientiFig_$10(this, "Add As Row"));
        bindShortcut(KeyEvent.VK_L, new ScientiFig_$13(this, "Add As Column"));
        bindShortcut(KeyEvent.VK_N, new ScientiFig_$14(this, "New Figure"));
        pack();
    }

    JButton createButton(JComponent jcomponent, String s, ActionListener actionlistener)
    {
        JButton jbutton = new JButton(s);
        jbutton.addActionListener(actionlistener);
        jcomponent.add(jbutton);
        return jbutton;
    }

    void bindShortcut(int i, Action action)
    {
        Object obj = action.getValue(Action.NAME);
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(i, InputEvent.CTRL_DOWN_MASK), obj);
        getRootPane().getActionMap().put(obj, action);
    }

    void performShortcut(AbstractButton abstractbutton)
    {
        abstractbutton.doClick();
    }

    void applyLastSelection()
    {
        preview.setIcon(lastSelection == null ? null : new ImageIcon(((SerializableBufferedImage2)lastSelection).getImage()));
    }

    /**
     * Opens one image file through ImageJ into "Panel content"; the last file of a batch redraws
     * the list.
     */
    void load(String s, boolean flag)
        throws Exception
    {
        ImagePlus imageplus = IJ.openImage(s);
        if(imageplus == null)
        {
            CommonUtils.showMessage("Could Not Open " + s);
            return;
        }
        contentModel.addElement(new SerializableBufferedImage2(imageplus.getBufferedImage()));
        if(flag)
            SwingUtilities.invokeLater(new ScientiFig_$145(this));
    }

    /**
     * Points dialogs at the component and makes it flash, so the user sees what a message is about.
     */
    void setDialogParent(Component component)
    {
        CommonUtils.setDialogParent(component);
        new ComponentBlinker(component);
    }

    int getSpacing()
    {
        return ((Number)spacingSpinner.getValue()).intValue();
    }

    String getLayoutMode()
    {
        return (String)layoutChoice.getSelectedItem();
    }

    /**
     * Draws the active figure into its tab.
     */
    void refreshDisplay()
    {
        if(activeFigure == null)
            return;
        JScrollPane jscrollpane = (JScrollPane)figureTabs.getSelectedComponent();
        ((JLabel)jscrollpane.getViewport().getView()).setIcon(new ImageIcon(activeFigure.createImage()));
    }

    /**
     * The shared handler of the image and figure buttons and of the layout choice.
     */
    static void buttonActionPerformed(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        Object obj = actionevent.getSource();
        if(obj == scientifig_.rotateButton || obj == scientifig_.flipHorizontalButton || obj == scientifig_.flipVerticalButton)
        {
            if(!(scientifig_.lastSelection instanceof SerializableBufferedImage2))
                return;
            ((SerializableBufferedImage2)scientifig_.lastSelection).applyTransform(((AbstractButton)obj).getText());
            scientifig_.applyLastSelection();
            SwingUtilities.invokeLater(new ScientiFig_$145(scientifig_));
            scientifig_.refreshDisplay();
        }
        else
        if(obj == scientifig_.newFigureButton)
        {
            String s = "Figure " + (scientifig_.montages.size() + 1);
            activeFigure = new Montage(s, scientifig_.contentModel);
            scientifig_.montages.put(s, activeFigure);
            applySettings(scientifig_, actionevent);
            scientifig_.figureTabs.addTab(s, new JScrollPane(new JLabel()));
            scientifig_.figureTabs.setSelectedIndex(scientifig_.figureTabs.getTabCount() - 1);
        }
        else
        if(obj == scientifig_.addRowButton || obj == scientifig_.addColumnButton)
            SwingUtilities.invokeLater(new ScientiFig_$146(scientifig_, obj));
        else
        if(obj == scientifig_.layoutChoice)
        {
            applySettings(scientifig_, actionevent);
            scientifig_.refreshDisplay();
        }
    }

    /**
     * The spacing spinner.
     */
    static void spacingStateChanged(ScientiFig_ scientifig_, ChangeEvent changeevent)
    {
        applySettings(scientifig_, null);
        scientifig_.refreshDisplay();
    }

    /**
     * The figure tabs: the figure of the selected tab becomes the active one.
     */
    static void tabStateChanged(ScientiFig_ scientifig_, ChangeEvent changeevent)
    {
        int i = scientifig_.figureTabs.getSelectedIndex();
        activeFigure = i < 0 ? null : (Montage)scientifig_.montages.get(scientifig_.figureTabs.getTitleAt(i));
        scientifig_.refreshDisplay();
    }

    /**
     * Gives the active figure the spacing, layout and background chosen in the window.
     */
    static void applySettings(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        if(activeFigure == null)
            return;
        activeFigure.setHorizontalSpacing(scientifig_.getSpacing());
        activeFigure.setVerticalSpacing(scientifig_.getSpacing());
        activeFigure.setLayoutMode(scientifig_.getLayoutMode());
        activeFigure.setBackgroundColor(scientifig_.backgroundColor);
    }

    /**
     * "Open Images...": each chosen file is loaded in turn off the event thread.
     */
    static void openImagesActionPerformed(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        JFileChooser jfilechooser = new JFileChooser();
        jfilechooser.setMultiSelectionEnabled(true);
        if(jfilechooser.showOpenDialog(scientifig_) != JFileChooser.APPROVE_OPTION)
            return;
        File[] afile = jfilechooser.getSelectedFiles();
        for(int i = 0; i < afile.length; i++)
            scientifig_.loader.execute(new ScientiFig_$143(scientifig_, afile[i].getPath(), i == afile.length - 1));
    }

    /**
     * "Export Figures...": every figure goes to the chosen folder as NAME.png.
     */
    static void exportFiguresActionPerformed(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        JFileChooser jfilechooser = new JFileChooser();
        jfilechooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        if(jfilechooser.showSaveDialog(scientifig_) != JFileChooser.APPROVE_OPTION)
            return;
        CommonUtils.setDialogParent(scientifig_);
        new Thread(new ScientiFig_$144(scientifig_, scientifig_.montages.size(), jfilechooser.getSelectedFile().getPath())).start();
    }

    /**
     * "FiguR": the plot window, with its control that sends plots here.
     */
    static void figurActionPerformed(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        FiguR_ figur_ = FiguR_.getInstance();
        figur_.hostOnlyComponent.setVisible(true);
        figur_.run(null);
    }

    static void helpActionPerformed(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        new Help_().run(Help_.BASE_URL);
    }

    static void backgroundActionPerformed(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        Color color = JColorChooser.showDialog(scientifig_, "Background", scientifig_.backgroundColor);
        if(color == null)
            return;
        scientifig_.backgroundColor = color;
        applySettings(scientifig_, actionevent);
        scientifig_.refreshDisplay();
    }

    /**
     * Names each panel by its place in the list and its size.
     */
    static class PanelRenderer extends DefaultListCellRenderer
    {

        @Override
        public Component getListCellRendererComponent(JList jlist, Object obj, int i, boolean flag, boolean flag1)
        {
            SerializableBufferedImage2 serializablebufferedimage2 = (SerializableBufferedImage2)obj;
            return super.getListCellRendererComponent(jlist, "Image " + (i + 1) + "  (" + serializablebufferedimage2.getWidth() + " x " + serializablebufferedimage2.getHeight() + ")", i, flag, flag1);
        }
    }

    static ScientiFig_ instance;
    static Montage activeFigure;
    final DefaultListModel<SerializableBufferedImage2> contentModel = new DefaultListModel<>();
    final Map montages = new LinkedHashMap();
    final ExecutorService loader = Executors.newSingleThreadExecutor();
    Object lastSelection;
    Color backgroundColor = Color.WHITE;
    JList<SerializableBufferedImage2> contentList;
    JLabel preview;
    JTabbedPane figureTabs;
    JSpinner spacingSpinner;
    JComboBox<String> layoutChoice;
    JButton rotateButton;
    JButton flipHorizontalButton;
    JButton flipVerticalButton;
    JButton newFigureButton;
    JButton addRowButton;
    JButton addColumnButton;
    AbstractButton primaryShortcutTarget;
    AbstractButton secondaryShortcutTarget;
    AbstractButton tertiaryShortcutTarget;
}
