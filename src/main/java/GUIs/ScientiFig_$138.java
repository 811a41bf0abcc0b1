package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScientiFig_$138 implements ActionListener
 {
   final ScientiFig_ owner;

   ScientiFig_$138(ScientiFig_ paramScientiFig_)
   {
     this.owner = paramScientiFig_;
   }

  @Override
  public void actionPerformed(ActionEvent paramActionEvent)
   {
     // Goes to backgroundActionPerformed, not the buttonActionPerformed most sibling listeners use.
     ScientiFig_.backgroundActionPerformed(this.owner, paramActionEvent);
   }
}
