/*
 * Handles the profile dialog's buttons, with the type picking the action. 0 opens the block dialog
 * through MainActivity, 1 closes the dialog, 2 navigates using the dialog's user id, and any other
 * value opens the friend transfer screen or, for a withdrawn member, a notice.
 */
package app.community.ui;

import android.view.View;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;


import app.model2.Friend;


import app.ui2.TransferFriendAction;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;

import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.dialog.community.MemberProfileDialog;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.model.ParcelableFriend;
import kr.landebex.solroro.R;

public final class MemberProfileClickListener implements View.OnClickListener {
   public final int type;
   public final MemberProfileDialog dialog;

   public MemberProfileClickListener(MemberProfileDialog dialog, int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      MemberProfileDialog dialog = this.dialog;
      switch(this.type) {
      case 0: {
         MainActivity activity = (MainActivity)dialog.getActivity();
         // getActivity() returns null when the dialog is not attached, and then the click does
         // nothing.
         if (activity != null) {
            // The cast assumes loggedInUser already holds a Friend.
            long userId = ((Friend)dialog.loggedInUser.getValue()).id;
            // A block closes the profile.
            activity.showUserBlockDialog(userId, "", false, result -> {
               dialog.dismiss();
               return Unit.INSTANCE;
            }, null);
         }
         break;
      }
      case 1:
         dialog.dismiss();
         break;
      case 2: {
         // -1 means no user id, so navigation is skipped but the dialog still closes.
         if (dialog.getUserId() != -1L) {
            long id = dialog.getUserId();
            NavController navController = NavHostFragment.findNavController(dialog);
            // The id goes into the argument bundle under the key communityId.
            navController.navigate(2131361871, BundleKt.bundleOf(new Pair<>("communityId", id)), null);
         }

         dialog.dismiss();
         break;
      }
      default: {
         if (dialog.getViewModel().isWithdrawn) {
            // For a withdrawn member, a notice tagged withdrawnMember is shown and the profile
            // stays open.
            String message = dialog.getString(R.string.member_profile_withdrawn);
            (new TitleDialog(message, false, null, null, null, null)).show(dialog.getParentFragmentManager(), "withdrawnMember");
         } else {
            Friend member = (Friend)dialog.loggedInUser.getValue();
            // A null cursor is replaced with an empty string before the parcelable friend is
            // built.
            ParcelableFriend friend = new ParcelableFriend(member.id, member.nickName, member.thumbnailUrl, member.cursor != null ? member.cursor : "");
            TransferFriendAction action = new TransferFriendAction(friend);
            NavHostFragment.findNavController(dialog).navigate(action);
            // Dismissed only after navigation is requested, and only on this branch.
            dialog.dismiss();
         }
      }
      }

   }
}
