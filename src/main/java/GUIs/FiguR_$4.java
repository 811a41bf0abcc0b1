/*
 * Window listener that relays closing and closed events to the owning FiguR_'s same-named
 * handlers; other window events fall through to WindowAdapter's empty defaults.
 */
package GUIs;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$4 extends WindowAdapter
{

    @Override
    public void windowClosing(WindowEvent windowevent)
    {
        owner.windowClosing(windowevent);
    }

    @Override
    public void windowClosed(WindowEvent windowevent)
    {
        owner.windowClosed(windowevent);
    }

    final FiguR_ owner;

    FiguR_$4(FiguR_ figur_)
    {
        owner = figur_;
    }
}
