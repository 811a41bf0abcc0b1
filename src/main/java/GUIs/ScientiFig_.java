/*
 * Runs the figure window as one lazily built frame whose contentModel holds the panels: images
 * opened through ImageJ, and plots the plot window appends once run has published the model and
 * the frame in SharedState. Each New Figure creates a Montage over that same model, stored in
 * montages under its tab title, and selecting a tab makes it the static activeFigure. The
 * transform buttons act on the selected panel, the spacing, layout and background controls act on
 * the active figure, and both paths end by redrawing that figure into its tab. Disposing withdraws
 * the SharedState entries but keeps the static instance.
 */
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
    public void run(String arg)
    {
        // Publishing happens on every call, so reopening after a close shares the frame and its
        // list again; because dispose keeps instance, the reopened window still holds its panels
        // and figures.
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
        // With DISPOSE_ON_CLOSE every close of the window ends here, so both shared fields are
        // null whenever the window is gone.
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
        JScrollPane contentScroll = new JScrollPane(contentList);
        contentScroll.setBorder(BorderFactory.createTitledBorder("Panel content"));
        preview = new JLabel();
        JScrollPane previewScroll = new JScrollPane(preview);
        previewScroll.setBorder(BorderFactory.createTitledBorder("Preview"));
        previewScroll.setPreferredSize(new Dimension(260, 260));
        // Zero rows with two columns lets the grid grow downward: the four image buttons take two
        // rows.
        JPanel imageButtons = new JPanel(new GridLayout(0, 2));
        createButton(imageButtons, "Open Images...", new ScientiFig_$119(this));
        rotateButton = createButton(imageButtons, "Rotate +90", new ScientiFigActionListener82(this));
        flipHorizontalButton = createButton(imageButtons, "Flip Horizontally", new ScientiFigActionListener83(this));
        flipVerticalButton = createButton(imageButtons, "Flip Vertically", new ScientiFigActionListener84(this));
        JPanel imagePanel = new JPanel(new BorderLayout());
        imagePanel.add(imageButtons, BorderLayout.NORTH);
        imagePanel.add(contentScroll, BorderLayout.CENTER);
        imagePanel.add(previewScroll, BorderLayout.SOUTH);
        JPanel figureControls = new JPanel(new FlowLayout(FlowLayout.LEFT));
        newFigureButton = createButton(figureControls, "New Figure", new ScientiFigActionListener85(this));
        addRowButton = createButton(figureControls, "Add As Row", new ScientiFigActionListener86(this));
        addColumnButton = createButton(figureControls, "Add As Column", new ScientiFigActionListener87(this));
        figureControls.add(new JLabel("Spacing"));
        // Spacing starts at 10 and is held between 0 and 500 in steps of 1.
        spacingSpinner = new JSpinner(new SpinnerNumberModel(10, 0, 500, 1));
        spacingSpinner.addChangeListener(new ScientiFigChangeListener88(this));
        figureControls.add(spacingSpinner);
        layoutChoice = new JComboBox<>(new String[] {
            Montage.SAME_HEIGHT, Montage.ORIGINAL_SIZE
        });
        layoutChoice.addActionListener(new ScientiFigActionListener89(this));
        figureControls.add(layoutChoice);
        createButton(figureControls, "Background...", new ScientiFig_$138(this));
        createButton(figureControls, "Export Figures...", new ScientiFig_$123(this));
        createButton(figureControls, "FiguR", new ScientiFig_$124(this));
        createButton(figureControls, "Help", new ScientiFig_$136(this));
        figureTabs = new JTabbedPane();
        figureTabs.setPreferredSize(new Dimension(700, 500));
        figureTabs.addChangeListener(new ScientiFigChangeListener91(this));
        getContentPane().add(imagePanel, BorderLayout.WEST);
        getContentPane().add(figureControls, BorderLayout.NORTH);
        getContentPane().add(figureTabs, BorderLayout.CENTER);
        primaryShortcutTarget = addRowButton;
        secondaryShortcutTarget = addColumnButton;
        tertiaryShortcutTarget = newFigureButton;
        // Each shortcut is Ctrl plus a key: R for a row, L for a column, N for a new figure, each
        // action named like its button.
        bindShortcut(KeyEvent.VK_R, new ScientiFig_$10(this, "Add As Row"));
        bindShortcut(KeyEvent.VK_L, new ScientiFig_$13(this, "Add As Column"));
        bindShortcut(KeyEvent.VK_N, new ScientiFig_$14(this, "New Figure"));
        pack();
    }

    JButton createButton(JComponent jcomponent, String label, ActionListener actionlistener)
    {
        JButton jbutton = new JButton(label);
        jbutton.addActionListener(actionlistener);
        jcomponent.add(jbutton);
        return jbutton;
    }

    void bindShortcut(int key, Action action)
    {
        // The action's NAME joins the input map to the action map, so two actions with the same
        // name replace each other; WHEN_IN_FOCUSED_WINDOW makes the key work whichever component
        // in the window has focus.
        Object name = action.getValue(Action.NAME);
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(key, InputEvent.CTRL_DOWN_MASK), name);
        getRootPane().getActionMap().put(name, action);
    }

    void performShortcut(AbstractButton abstractbutton)
    {
        // doClick fires the button's listeners as a real press would, so a shortcut takes the same
        // path as a click.
        abstractbutton.doClick();
    }

    void applyLastSelection()
    {
        // A null selection clears the preview; otherwise the selected panel is shown at its own
        // size.
        preview.setIcon(lastSelection == null ? null : new ImageIcon(((SerializableBufferedImage2)lastSelection).getImage()));
    }

    /**
     * Opens one image file through ImageJ into "Panel content"; the last file of a batch redraws
     * the list.
     */
    void load(String path, boolean redrawList)
        throws Exception
    {
        ImagePlus imageplus = IJ.openImage(path);
        // IJ.openImage returns null for a file it cannot read, which gives a message and adds no
        // panel.
        if(imageplus == null)
        {
            CommonUtils.showMessage("Could Not Open " + path);
            return;
        }
        contentModel.addElement(new SerializableBufferedImage2(imageplus.getBufferedImage()));
        if(redrawList)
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
        // The spinner model yields a Number; intValue keeps its whole part.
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
        // The selected tab's component is the scroll pane made by New Figure, whose view is the
        // label the image is set on; the whole figure is rendered again on each call.
        JScrollPane jscrollpane = (JScrollPane)figureTabs.getSelectedComponent();
        ((JLabel)jscrollpane.getViewport().getView()).setIcon(new ImageIcon(activeFigure.createImage()));
    }

    /**
     * The shared handler of the image and figure buttons and of the layout choice.
     */
    static void buttonActionPerformed(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        Object source = actionevent.getSource();
        if(source == scientifig_.rotateButton || source == scientifig_.flipHorizontalButton || source == scientifig_.flipVerticalButton)
        {
            // The instanceof test also rejects a null selection, so these buttons do nothing until
            // a panel is selected; the button's text is the transform name passed to
            // applyTransform, so renaming a button changes what it asks for.
            if(!(scientifig_.lastSelection instanceof SerializableBufferedImage2))
                return;
            ((SerializableBufferedImage2)scientifig_.lastSelection).applyTransform(((AbstractButton)source).getText());
            // Preview, list and active figure are all redrawn after the change, the list on a
            // later turn of the event thread.
            scientifig_.applyLastSelection();
            SwingUtilities.invokeLater(new ScientiFig_$145(scientifig_));
            scientifig_.refreshDisplay();
        }
        else
        if(source == scientifig_.newFigureButton)
        {
            // Names count existing figures: with two figures the new one is "Figure 3", and this
            // name is both the map key and the tab title that tabStateChanged looks up.
            String name = "Figure " + (scientifig_.montages.size() + 1);
            // The figure is registered and given the current settings before its tab exists,
            // because adding and selecting the tab fire tabStateChanged, which finds the figure by
            // that title.
            activeFigure = new Montage(name, scientifig_.contentModel);
            scientifig_.montages.put(name, activeFigure);
            applySettings(scientifig_, actionevent);
            scientifig_.figureTabs.addTab(name, new JScrollPane(new JLabel()));
            // When this moves the selection, tabStateChanged makes the new figure active and draws
            // it.
            scientifig_.figureTabs.setSelectedIndex(scientifig_.figureTabs.getTabCount() - 1);
        }
        else
        if(source == scientifig_.addRowButton || source == scientifig_.addColumnButton)
            SwingUtilities.invokeLater(new ScientiFig_$146(scientifig_, source));
        else
        if(source == scientifig_.layoutChoice)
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
        // With no tabs the index is -1 and no figure is active, so refreshDisplay returns at once.
        activeFigure = i < 0 ? null : (Montage)scientifig_.montages.get(scientifig_.figureTabs.getTitleAt(i));
        scientifig_.refreshDisplay();
    }

    /**
     * Gives the active figure the spacing, layout and background chosen in the window.
     */
    static void applySettings(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        // Without an active figure nothing changes; the controls keep their values and the next
        // New Figure picks them up.
        if(activeFigure == null)
            return;
        // One spinner value sets both gaps: 10 gives 10 horizontally and 10 vertically.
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
        File[] files = jfilechooser.getSelectedFiles();
        // The single-thread loader runs the files one after another in the chosen order, so panels
        // enter the list in that order; only the last passes true, so three files give false,
        // false, true.
        for(int i = 0; i < files.length; i++)
            scientifig_.loader.execute(new ScientiFig_$143(scientifig_, files[i].getPath(), i == files.length - 1));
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
        // Dialogs are pointed at this window before the export thread starts, and the figure count
        // and folder path are taken now, on the event thread.
        CommonUtils.setDialogParent(scientifig_);
        new Thread(new ScientiFig_$144(scientifig_, scientifig_.montages.size(), jfilechooser.getSelectedFile().getPath())).start();
    }

    /**
     * "FiguR": the plot window, with its control that sends plots here.
     */
    static void figurActionPerformed(ScientiFig_ scientifig_, ActionEvent actionevent)
    {
        FiguR_ figur_ = FiguR_.getInstance();
        // getInstance builds the plot window if none is open; its send control is shown before run
        // is called.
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
        // A cancelled dialog returns null and keeps the current colour.
        if(color == null)
            return;
        // The colour is kept on the window, so figures created later get it too through
        // applySettings.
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
        public Component getListCellRendererComponent(JList jlist, Object value, int index, boolean selected, boolean focused)
        {
            SerializableBufferedImage2 image = (SerializableBufferedImage2)value;
            // The text replaces the value given to the default renderer, so a first panel of 640
            // by 480 shows as "Image 1  (640 x 480)".
            return super.getListCellRendererComponent(jlist, "Image " + (index + 1) + "  (" + image.getWidth() + " x " + image.getHeight() + ")", index, selected, focused);
        }
    }

    static ScientiFig_ instance;
    /**
     * Static, so shared by every ScientiFig_ object; it is the figure the controls act on, and
     * null while no tab is selected.
     */
    static Montage activeFigure;
    /**
     * The panel list shown in Panel content and published through SharedState; every figure is
     * built over this same model.
     */
    final DefaultListModel<SerializableBufferedImage2> contentModel = new DefaultListModel<>();
    /**
     * Keyed by tab title; LinkedHashMap keeps the figures in creation order.
     */
    final Map montages = new LinkedHashMap();
    /**
     * One worker thread, so opened files load strictly one at a time.
     */
    final ExecutorService loader = Executors.newSingleThreadExecutor();
    /**
     * The selected panel, read by the preview and the transform buttons.
     */
    Object lastSelection;
    /**
     * White until the Background dialog picks another colour.
     */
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
