package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$49
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        // Forwards to the send handler; the event source identifies the action.
        owner.sendActionPerformed(actionevent);
    }

    final FiguR_ owner;

    FiguR_$49(FiguR_ figur_)
    {
        owner = figur_;
    }
}
