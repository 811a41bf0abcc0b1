package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$13
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        // Forwards to the plot handler; the event source identifies the command.
        owner.plotActionPerformed(actionevent);
    }

    final FiguR_ owner;

    FiguR_$13(FiguR_ figur_)
    {
        owner = figur_;
    }
}
