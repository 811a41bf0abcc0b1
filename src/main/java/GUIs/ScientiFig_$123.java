package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScientiFig_$123 implements ActionListener
 {
   final ScientiFig_ owner;

   ScientiFig_$123(ScientiFig_ paramScientiFig_)
   {
     this.owner = paramScientiFig_;
   }

  @Override
  public void actionPerformed(ActionEvent paramActionEvent)
   {
     // Goes to exportFiguresActionPerformed, not the buttonActionPerformed most sibling listeners use.
     ScientiFig_.exportFiguresActionPerformed(this.owner, paramActionEvent);
   }
}
