package GUIs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ScientiFig_$119 implements ActionListener
 {
   final ScientiFig_ owner;

   ScientiFig_$119(ScientiFig_ paramScientiFig_)
   {
     this.owner = paramScientiFig_;
   }

  @Override
  public void actionPerformed(ActionEvent paramActionEvent)
   {
     // Goes to openImagesActionPerformed, not the buttonActionPerformed most sibling listeners use.
     ScientiFig_.openImagesActionPerformed(this.owner, paramActionEvent);
   }
}
