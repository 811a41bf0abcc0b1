/*
 * Builds a titled settings form with three inputs: a decimal spinner for the maximum distance
 * between consecutive points, a "Yes" checkbox for finger mode, and a whole-number spinner for the
 * radius. The constructor creates and lays out every control through initComponents, and the three
 * public getters then read each control's current value at call time, with nothing cached. main
 * shows the panel inside an OK/Cancel dialog and then exits.
 */
package obfuscated;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;

public class PolygonSimplifierPanel extends JPanel {

    public static final long serialVersionUID = 1059159732799517871L;

    private JLabel fingerModeLabel;

    private JCheckBox fingerModeCheck;

    private JLabel radiusLabel;

    private JSpinner radiusSpinner;

    private JLabel maxDistanceLabel;

    private JSpinner maxDistanceSpinner;

    private JPanel settingsPanel;

    public PolygonSimplifierPanel() {
        // Must run before any getter, because every control field stays null until initComponents
        // assigns it.
        initComponents();
    }

    /**
     * Tells you whether the fingerModeCheck box is checked.
     */
    public boolean isFingerModeSelected() {
        return fingerModeCheck.isSelected();
    }

    /**
     * Returns the radius specified inside the spinner.
     */
    public int getRadius() {
        // The cast succeeds because the model set in initComponents is built from int arguments,
        // so its values are Integer; a model built from Double values would make this cast throw
        // ClassCastException.
        return (int) radiusSpinner.getValue();
    }

    /**
     * Returns the maximum distance specified inside the spinner.
     */
    public double getMaxDistance() {
        // The model for this spinner is built from Double.valueOf values, so getValue returns a
        // Double and the cast unboxes it.
        return (double) maxDistanceSpinner.getValue();
    }

    //returns 0 if users presses 'Ok' in JOptionPane
    public static void main(String[] args) {
        PolygonSimplifierPanel panel = new PolygonSimplifierPanel();
        // The panel is passed as a one-element message array, and null options give the standard
        // OK and Cancel buttons; the result is OK_OPTION for OK, and CANCEL_OPTION or
        // CLOSED_OPTION otherwise.
        int i = JOptionPane.showOptionDialog(null, new Object[] {panel}, "PolygonSimplifierDialog", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, null, null);
        if (i == JOptionPane.OK_OPTION) {
        }
        // Exits whichever button was chosen.
        System.exit(0);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {

        settingsPanel = new JPanel();
        maxDistanceLabel = new JLabel();
        maxDistanceSpinner = new JSpinner();
        fingerModeLabel = new JLabel();
        fingerModeCheck = new JCheckBox();
        radiusLabel = new JLabel();
        radiusSpinner = new JSpinner();

        settingsPanel.setBorder(BorderFactory.createTitledBorder("Simplify Polygon Contour"));

        maxDistanceLabel.setText("Max Distance in px between two consecutive Points:");

        // Start value 20.0, minimum 0.0, no upper bound because the maximum is null, and step 1.0;
        // every argument is a Double, so the spinner holds Double values.
        maxDistanceSpinner.setModel(new SpinnerNumberModel(Double.valueOf(20.0), Double.valueOf(0.0), null, Double.valueOf(1.0)));
        // Sets the component name returned by getName, which is separate from any text shown on
        // screen.
        maxDistanceSpinner.setName("simplifyer_value"); //NOI18N

        fingerModeLabel.setText("Finger Mode Active:");

        fingerModeCheck.setText("Yes");
        fingerModeCheck.setName("finger_mode_check"); //NOI18N

        radiusLabel.setText("Radius:");

        // The int arguments select the integer constructor: start 20, minimum 1, no upper bound,
        // step 1.
        radiusSpinner.setModel(new SpinnerNumberModel(20, 1, null, 1));
        radiusSpinner.setName("finger_mode_value"); //NOI18N

        GroupLayout settingsPanelLayout = new GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsPanelLayout);
        // Two rows share the left edge: the distance label followed by its spinner, which may
        // stretch from a preferred width of 81 up to Short.MAX_VALUE, then the finger-mode label,
        // checkbox, radius label and radius spinner placed side by side.
        settingsPanelLayout.setHorizontalGroup(
            settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(settingsPanelLayout.createSequentialGroup()
                        .addComponent(maxDistanceLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(maxDistanceSpinner, GroupLayout.DEFAULT_SIZE, 81, Short.MAX_VALUE))
                    .addGroup(settingsPanelLayout.createSequentialGroup()
                        .addComponent(fingerModeLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(fingerModeCheck)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(radiusLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(radiusSpinner)))
                .addContainerGap())
        );
        // Each row aligns its components on the text baseline, and the spinners keep their
        // preferred height instead of growing.
        settingsPanelLayout.setVerticalGroup(
            settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(maxDistanceLabel)
                    .addComponent(maxDistanceSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(settingsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(fingerModeLabel)
                    .addComponent(fingerModeCheck)
                    .addComponent(radiusLabel)
                    .addComponent(radiusSpinner, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
        );

        // The outer layout lets the titled settings panel fill the full width while holding it at
        // its preferred height.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(settingsPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(settingsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
    }
}
