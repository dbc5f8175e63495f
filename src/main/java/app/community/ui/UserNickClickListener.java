/*
 * Opens the report dialog for a member from the profile dialog. It passes the report flag,
 * nickname and id to MemberProfileDialog.showReportDialog together with the parent fragment
 * manager. Both type values take the same steps.
 */
package app.community.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kr.landebex.solroro.dialog.community.MemberProfileDialog;

public final class UserNickClickListener implements View.OnClickListener {
   public final int type;
   public final boolean hasReport;
   public final MemberProfileDialog dialog;
   public final String userNick;
   public final long userId;

   public UserNickClickListener(boolean hasReport, MemberProfileDialog dialog, String userNick, long userId, int type) {
      this.type = type;
      this.hasReport = hasReport;
      this.dialog = dialog;
      this.userNick = userNick;
      this.userId = userId;
   }

   @Override
   public final void onClick(View view) {
      boolean hasReport = this.hasReport;
      MemberProfileDialog dialog = this.dialog;
      String userNick = this.userNick;
      long userId = this.userId;
      int type = this.type;
      if (type != 0) {
         // When the member has not been reported yet, the profile is closed first. With hasReport
         // set, it stays open.
         if (!hasReport) {
            dialog.dismiss();
         }

         // Fetched after the optional dismiss. The report dialog goes on the parent's fragment
         // manager rather than on this dialog's own.
         FragmentManager fragmentManager = dialog.getParentFragmentManager();
         MemberProfileDialog.showReportDialog(dialog, hasReport, userNick, userId, fragmentManager);
      } else {
         if (!hasReport) {
            dialog.dismiss();
         }

         FragmentManager fragmentManager = dialog.getParentFragmentManager();
         MemberProfileDialog.showReportDialog(dialog, hasReport, userNick, userId, fragmentManager);
      }

   }
}
