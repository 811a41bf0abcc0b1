/*
 * Action listener that hands every event straight to FiguR_.menuItemActionPerformed on the owner
 * given to its constructor, keeping no other state.
 */
package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$38
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        owner.menuItemActionPerformed(actionevent);
    }

    final FiguR_ owner;

    FiguR_$38(FiguR_ figur_)
    {
        owner = figur_;
    }
}
