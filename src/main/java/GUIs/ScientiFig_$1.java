/*
 * Selection callback that ignores its argument, stores getSelection() in the owner's lastSelection
 * field and then asks the owner to apply it.
 */
package GUIs;

import obfuscated.SelectionHandler;

class ScientiFig_$1 extends SelectionHandler
{
   final ScientiFig_ owner;

   ScientiFig_$1(ScientiFig_ paramScientiFig_)
   {
     super();
     this.owner = paramScientiFig_;
   }

  @Override
  public void onSelection(Object paramObject)
   {
     owner.lastSelection = getSelection();
     owner.applyLastSelection();
   }
}
