/*
 * Named Swing action that calls the owner's performShortcut with its primaryShortcutTarget,
 * reading that field at each firing so later reassignments take effect.
 */
package GUIs;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ScientiFig_$10 extends AbstractAction
 {
   final ScientiFig_ owner;

   ScientiFig_$10(ScientiFig_ paramScientiFig_, String paramString)
   {
     super(paramString);
     this.owner = paramScientiFig_;
   }

  @Override
  public void actionPerformed(ActionEvent paramActionEvent)
   {
     owner.performShortcut(owner.primaryShortcutTarget);
   }
}
