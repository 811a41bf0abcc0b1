/*
 * Forces the FiguR_ instance to 1024x800 whatever its current size, centres it on the screen and
 * shows it.
 */
package GUIs;

import java.awt.Dimension;

// Referenced classes of package GUIs:
//            FiguR_

final class FiguR_$55
    implements Runnable
{

    @Override
    public void run()
    {
        FiguR_ figur_ = FiguR_.getInstance();
        Dimension screen = FiguR_.getScreenSize();
        figur_.setSize(1024, 800);
        Dimension size = figur_.getSize();
        // On a 1280x1024 screen this places the window at (128, 112).
        figur_.setLocation((screen.width - size.width) / 2, (screen.height - size.height) / 2);
        figur_.setVisible(true);
    }

    FiguR_$55()
    {
    }
}
