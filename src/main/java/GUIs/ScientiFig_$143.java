/*
 * Task that has the owner load the given name with the given redrawList flag, so the load can run
 * wherever this Runnable is scheduled.
 */
package GUIs;

import java.io.PrintWriter;
import java.io.StringWriter;

class ScientiFig_$143 implements Runnable
 {
  
     final String name;
     final boolean redrawList;
     final ScientiFig_ owner;
  
   ScientiFig_$143(ScientiFig_ paramScientiFig_, String paramString, boolean paramBoolean)
   {
       this.owner = paramScientiFig_;
       this.name = paramString;
       this.redrawList = paramBoolean;
   }

  @Override
  public void run()
   {
     try {
        owner.load(this.name, this.redrawList);
     } catch (Exception e)
     {
        // The trace is gathered into a StringWriter and printed to stderr in one call; the
        // exception is not rethrown, so a failed load stops here.
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        System.err.println(sw.toString());
     }
   }
}
