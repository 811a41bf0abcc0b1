/*
 * ActionListener bound to one ScientiFig_ frame; because the shared handler is static, each event
 * reaches it with that stored frame passed in as the first argument.
 */
package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScientiFig_$108 implements ActionListener
 {
   final ScientiFig_ owner;

   ScientiFig_$108(ScientiFig_ paramScientiFig_)
   {
     this.owner = paramScientiFig_;
   }

  @Override
  public void actionPerformed(ActionEvent paramActionEvent)
   {
     // Forwards the event unchanged to the owner's buttonActionPerformed handler.
     ScientiFig_.buttonActionPerformed(this.owner, paramActionEvent);
   }
}
