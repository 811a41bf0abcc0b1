/*
 * Action listener that hands every event straight to FiguR_.optionActionPerformed on the owner
 * given to its constructor, keeping no other state.
 */
package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$24
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        owner.optionActionPerformed(actionevent);
    }

    final FiguR_ owner;

    FiguR_$24(FiguR_ figur_)
    {
        owner = figur_;
    }
}
