package GUIs;

// Referenced classes of package GUIs:
//            FiguR_, ScientiFig_

class FiguR_$53
    implements Runnable
{

    @Override
    public void run()
    {
        // Passes null as the argument, so the launched instance starts without input.
        ScientiFig_.getInstance().run(null);
    }

    final FiguR_ owner;

    FiguR_$53(FiguR_ figur_)
    {
        owner = figur_;
    }
}
