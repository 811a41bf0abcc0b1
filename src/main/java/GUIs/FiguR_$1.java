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
        this$0.setVisible(true);
    }

    final FiguR_ this$0;

    FiguR_$1(FiguR_ figur_)
    {
        this$0 = figur_;
    }
}
