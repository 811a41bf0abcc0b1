/*
 * Task that calls updateUI on the owner's contentList, reinstalling its look-and-feel UI delegate.
 */
package GUIs;

class ScientiFig_$145 implements Runnable
 {
   final ScientiFig_ owner;

   ScientiFig_$145(ScientiFig_ paramScientiFig_)
   {
     this.owner = paramScientiFig_;
   }

  @Override
  public void run()
   {
     owner.contentList.updateUI();
   }
}
