/*
 * Shows the FiguR_ instance centred on screen, then points the owner's sharedContent at the
 * instance's content, overridden by SharedState's content when that is non-null and valid.
 */
package GUIs;

import Commons.SharedState;

import java.awt.Dimension;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$54
    implements Runnable
{

    @Override
    public void run()
    {
        FiguR_ figur_ = FiguR_.getInstance();
        // enforce a minimum window size, then center the window on screen
        Dimension dimension = figur_.getSize();
        // If either side is too small, both are reset, so a 1200x700 window becomes 1024x800 and
        // its width shrinks.
        if(dimension.width < 1024 || dimension.height < 800)
        {
            figur_.setSize(1024, 800);
            dimension = figur_.getSize();
        }
        Dimension screen = FiguR_.getScreenSize();
        // A 1920x1080 screen and a 1024x800 window give location (448, 140).
        figur_.setLocation((screen.width - dimension.width) / 2, (screen.height - dimension.height) / 2);
        if(!figur_.isVisible())
            figur_.setVisible(true);
        owner.sharedContent = figur_.sharedContent;
        if(SharedState.sharedContent != null && SharedState.isSharedContentValid())
            owner.sharedContent = SharedState.sharedContent;
    }

    final FiguR_ owner;

    FiguR_$54(FiguR_ figur_)
    {
        owner = figur_;
    }
}
