/*
 * Passes each action event to the owning FiguR_'s toolActionPerformed; the owner reference, set
 * once at construction, is its only state.
 */
package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$19
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        owner.toolActionPerformed(actionevent);
    }

    final FiguR_ owner;

    FiguR_$19(FiguR_ figur_)
    {
        owner = figur_;
    }
}
