/*
 * Builds a PolygonSimplifierPanel and finds its two spinners and its check box by component name.
 * It first checks that the panel's getters report their defaults, then sets each component
 * directly and checks that the getters return the new values.
 */
package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JCheckBox;
import javax.swing.JSpinner;

import org.junit.Test;

public class PolygonSimplifierPanelTest {

    /**
     * Returns the component itself if its name matches, otherwise the first match found in the
     * children's subtrees in order, otherwise null.
     */
    static Component named(Component component, String name) {
        // Calling equals on the argument handles components whose name is null, which unnamed
        // components have.
        if (name.equals(component.getName()))
            return component;
        if (component instanceof Container)
            for (Component child : ((Container) component).getComponents())
                if (named(child, name) != null)
                    return named(child, name);
        return null;
    }

    @Test
    public void gettersFollowTheSpinnersAndTheBox() {
        PolygonSimplifierPanel panel = new PolygonSimplifierPanel();
        // The defaults are a distance of 20.0 and a radius of 20, with finger mode off.
        assertEquals(20.0, panel.getMaxDistance(), 0);
        assertEquals(20, panel.getRadius());
        assertFalse(panel.isFingerModeSelected());
        ((JSpinner) named(panel, "simplifyer_value")).setValue(3.5);
        ((JSpinner) named(panel, "finger_mode_value")).setValue(7);
        ((JCheckBox) named(panel, "finger_mode_check")).setSelected(true);
        // These values come only from the components set above, with no other call on the panel.
        assertEquals(3.5, panel.getMaxDistance(), 0);
        assertEquals(7, panel.getRadius());
        assertTrue(panel.isFingerModeSelected());
    }
}
