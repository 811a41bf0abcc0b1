package obfuscated;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to a {@link JList}'s selection and hands the selected value on once the selection settles.
 */
public abstract class SelectionHandler implements ListSelectionListener {

    private Object selection;

    public Object getSelection() {
        return selection;
    }

    public abstract void onSelection(Object selection);

    @Override
    public void valueChanged( ListSelectionEvent event ) {
        if (event.getValueIsAdjusting())
            return;
        selection = ((JList<?>) event.getSource()).getSelectedValue();
        onSelection(selection);
    }
}
