/*
 * Task that exports every montage in the owner's montages map to one folder while a progress
 * dialog shows how far the export has got.
 */
package GUIs;

import Commons.CommonUtils;

import MyShapes.Montage;

import java.util.Map;
import java.util.Set;

import javax.swing.ProgressMonitor;

class ScientiFig_$144 implements Runnable
 {
    final int total;
    final String folder;
    final ScientiFig_ owner;

    ScientiFig_$144(ScientiFig_ paramScientiFig_, int paramInt, String paramString)
    {
        this.owner = paramScientiFig_;
        this.total = paramInt;
        this.folder = paramString;
    }

  @Override
  public void run()
  {
     final ProgressMonitor pm = new ProgressMonitor(CommonUtils.getDialogParent(), "Exporting Images", "Progress...", 0, 100);
     pm.setProgress(0);
     // Zero delays make the progress dialog pop up at once instead of after the usual wait.
     pm.setMillisToDecideToPopup(0);
     pm.setMillisToPopup(0);
     pm.setProgress(0);
     int count = 0;
     for (Map.Entry entry : (Set<Map.Entry>) owner.montages.entrySet())
     {
        // Progress is set before each export from the supplied total, not the map's size; with
        // total 4 the dialog shows 0, 25, 50, 75, then 100 at the end.
        pm.setProgress((int)(100.0 * count / this.total));
        ((Montage)entry.getValue()).exportTo(this.folder);
        ++count;
     }
     pm.setProgress(100);
     pm.close();
  }
}
