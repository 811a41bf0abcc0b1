/*
 * Runs a setup step for FiguR_: hides its host-only component when no host instance exists, then
 * finishes initialization.
 */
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
        if(SharedState.hostInstance == null)
            owner.hostOnlyComponent.setVisible(false);
        owner.finishInitialization();
    }

    final FiguR_ owner;

    FiguR_$2(FiguR_ figur_)
    {
        owner = figur_;
    }
}
