package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$20
    implements ActionListener
{

    @Override
    public void actionPerformed(ActionEvent actionevent)
    {
        // Forwards to the shared tool handler; the event source identifies the tool.
        this$0.toolActionPerformed(actionevent);
    }

    final FiguR_ this$0;

    FiguR_$20(FiguR_ figur_)
    {
        this$0 = figur_;
    }
}
