package GUIs;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$1
    implements Runnable
{

    /**
     * Runs the deferred step that shows the owning window; post it to the event thread.
     */
    @Override
    public void run()
    {
        owner.setVisible(true);
    }

    final FiguR_ owner;

    FiguR_$1(FiguR_ figur_)
    {
        owner = figur_;
    }
}
