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
     // Goes to access$3600, not the access$2300 most sibling listeners use.
     ScientiFig_.access$3600(this.owner, paramActionEvent);
   }
}
