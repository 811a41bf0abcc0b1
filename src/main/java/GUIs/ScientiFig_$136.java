package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScientiFig_$136 implements ActionListener
 {
   final ScientiFig_ owner;

   ScientiFig_$136(ScientiFig_ paramScientiFig_)
   {
     this.owner = paramScientiFig_;
   }

  @Override
  public void actionPerformed(ActionEvent paramActionEvent)
   {
     // Goes to helpActionPerformed, not the buttonActionPerformed most sibling listeners use.
     ScientiFig_.helpActionPerformed(this.owner, paramActionEvent);
   }
}
