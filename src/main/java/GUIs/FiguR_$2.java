package GUIs;

import Commons.SharedState;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$2
    implements Runnable
{

    @Override
    public void run()
    {
        // Without a host instance, the host-only component stays hidden before initialization
        // finishes.
        if(SharedState.hostInstance == null)
            this$0.hostOnlyComponent.setVisible(false);
        this$0.finishInitialization();
    }

    final FiguR_ this$0;

    FiguR_$2(FiguR_ figur_)
    {
        this$0 = figur_;
    }
}
