package GUIs;

import Commons.FileOpener;

// Referenced classes of package GUIs:
//            FiguR_

class FiguR_$3 extends FileOpener
{

    // Dispatches on the file extension: saved figures or tabular data files
    @Override
    public void openFile(String s)
    {
        // Matching ignores case, so "A.FIGUR" opens as a figure; any other extension is silently
        // ignored.
        if(s.toLowerCase().endsWith(".figur"))
            owner.openFigurFile(s);
        else
        if(s.toLowerCase().endsWith(".txt") || s.toLowerCase().endsWith(".csv")
                || s.toLowerCase().endsWith(".xls") || s.toLowerCase().endsWith(".xlsx"))
            owner.importDataFile(s);
    }

    final FiguR_ owner;

    FiguR_$3(FiguR_ figur_)
    {
        owner = figur_;
    }
}
