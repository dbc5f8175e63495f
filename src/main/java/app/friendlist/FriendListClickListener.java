/*
 * Handles the two buttons of the friend-list screen for FriendListFragment, choosing the action by
 * the kind given at construction.
 */
package app.friendlist;

import android.view.View;

import app.binding.FriendListFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment;

public final class FriendListClickListener implements View.OnClickListener {
    public final int kind;
    public final FriendListFragment fragment;

    public FriendListClickListener(FriendListFragment friendListfragment, int kind) {
        this.kind = kind;
        this.fragment = friendListfragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        FriendListFragment friendListfragment = this.fragment;
        // kind 0 navigates back, any other kind clears the search input
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(friendListfragment, "this$0");
                // Back goes through the activity's OnBackPressedDispatcher, so any registered back
                // callbacks run instead of the activity simply finishing.
                friendListfragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                Intrinsics.checkNotNullParameter(friendListfragment, "this$0");
                ((FriendListFragmentBinding) friendListfragment.getBinding()).editSearch.setText("");
                break;
        }
    }
}
