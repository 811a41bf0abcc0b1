package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScientiFig_$124 implements ActionListener
 {
   final ScientiFig_ owner;

   ScientiFig_$124(ScientiFig_ paramScientiFig_)
   {
     this.owner = paramScientiFig_;
   }

  @Override
  public void actionPerformed(ActionEvent paramActionEvent)
   {
     // Goes to figurActionPerformed, not the buttonActionPerformed most sibling listeners use.
     ScientiFig_.figurActionPerformed(this.owner, paramActionEvent);
   }
}
