/*
 * Task that adds the images selected in the owner's content list to the shared active figure, as a
 * row when the event came from addRowButton and as a column otherwise. It then lays the figure out
 * again, copies the owner's spacing, layout mode and background colour onto it, applies settings
 * and refreshes the display.
 */
package GUIs;

import Commons.CommonUtils;

class ScientiFig_$146 implements Runnable
 {
     final Object source;
     final ScientiFig_ owner;
     
   ScientiFig_$146(ScientiFig_ paramScientiFig_, Object eventSource)
   {
       this.owner = paramScientiFig_;
       this.source = eventSource;
   }

  @Override
  public void run()
   {     
      if(ScientiFig_.activeFigure == null)
      {
          owner.setDialogParent(owner.contentList.getParent());
          CommonUtils.showMessage("Please Select At Least One Image In The 'Panel content' List");
          return;
      }
      final int[] selectedIndices = owner.contentList.getSelectedIndices();
      // A missing active figure, a null selection and an empty one all end the task with the same
      // message and leave the figure unchanged.
      if (selectedIndices == null || selectedIndices.length == 0)
      {
          owner.setDialogParent(owner.contentList.getParent());
          CommonUtils.showMessage("Please Select At Least One Image In The 'Panel content' List");
          return;
      }
      // Any source other than addRowButton adds the images as a column.
      if(this.source == owner.addRowButton)
      {
          ScientiFig_.activeFigure.addImagesAsRow(selectedIndices);
      }
      else
      {
          ScientiFig_.activeFigure.addImagesAsColumn(selectedIndices);
      }
      ScientiFig_.activeFigure.prepareLayout();
      // The single spacing value from the owner is applied both horizontally and vertically.
      ScientiFig_.activeFigure.setHorizontalSpacing(owner.getSpacing());
      ScientiFig_.activeFigure.setVerticalSpacing(owner.getSpacing());
      ScientiFig_.activeFigure.setLayoutMode(owner.getLayoutMode());
      ScientiFig_.activeFigure.setBackgroundColor(owner.backgroundColor);
      ScientiFig_.applySettings(owner, null);            
      owner.refreshDisplay();
   }
}
