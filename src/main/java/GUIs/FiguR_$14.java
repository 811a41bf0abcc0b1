package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$14
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        // Forwards to the shared menu handler, which must tell items apart by the event.
        this$0.menuItemActionPerformed(actionevent);
    }

    final FiguR_ this$0;

    FiguR_$14(FiguR_ figur_)
    {
        this$0 = figur_;
    }
}
