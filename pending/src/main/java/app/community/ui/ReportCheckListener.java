/*
 * Makes a report dialog's reason checkboxes act as a single-choice group: on any change, it clears
 * every box in the dialog's list and then sets its own box to the new state. The type picks which
 * dialog class holds the list, 0 for CommunityReportDialog and any other value for
 * DialogReportComment, so the cast fails if the dialog passed in does not match.
 */
package app.community.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.Iterator;

import kr.landebex.solroro.base.dialog.BaseDialog;
import kr.landebex.solroro.dialog.community.CommunityReportDialog;
import kr.landebex.solroro.dialog.report.DialogReportComment;

public final class ReportCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final int type;
   public final BaseDialog dialog;
   public final CheckBox checkBox;

   public ReportCheckListener(BaseDialog dialog, CheckBox checkBox, int type) {
      this.type = type;
      this.dialog = dialog;
      this.checkBox = checkBox;
   }

   // Keeps only the touched reason box checked.
   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      BaseDialog dialog = this.dialog;
      CheckBox checkBox = this.checkBox;
      switch(this.type) {
      case 0: {
         CommunityReportDialog reportDialog = (CommunityReportDialog)dialog;
         Iterator iterator = reportDialog.checkBoxes.iterator();

         while(iterator.hasNext()) {
            ((CheckBox)iterator.next()).setChecked(false);
         }

         // This comes after the clearing loop so the touched box ends with the new state. Setting
         // it first would let the loop undo it.
         checkBox.setChecked(isChecked);
         break;
      }
      default: {
         DialogReportComment commentDialog = (DialogReportComment)dialog;
         Iterator iterator = commentDialog.checkBoxes.iterator();

         while(iterator.hasNext()) {
            ((CheckBox)iterator.next()).setChecked(false);
         }

         checkBox.setChecked(isChecked);
      }
      }
   }
}
