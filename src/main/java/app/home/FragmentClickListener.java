/*
 * Maps a click to one of four actions on a HomePopularPostsFragment, chosen by the index given at
 * construction. Indexes 0 and 2 go through the hosting MainActivity, calling loadAdIfNeeded or
 * selecting bottom tab 1. Index 1 navigates to the news detail destination, and any other index
 * goes to the schedule destination. The listener keeps no state beyond its index and fragment.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.fragments.BaseBindingFragment;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.R;

public final class FragmentClickListener implements View.OnClickListener {
    public final int index;
    public final HomePopularPostsFragment fragment;


    public FragmentClickListener(HomePopularPostsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = null;
        int index = this.index;
        HomePopularPostsFragment fragment = this.fragment;

        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                FragmentActivity activity = fragment.getActivity();
                // instanceof is also false for a null activity, so a fragment with no host
                // activity or a different host makes this click do nothing.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }

                if (mainActivity != null) {
                    mainActivity.loadAdIfNeeded();
                }
                return;
            }
            
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The empty Bundle passes no arguments to the detail destination, and the null
                // third argument means no NavOptions are applied.
                Bundle bundle = new Bundle();
                int id = R.id.action_home_to_news_detail;
                
                NavController navController = NavHostFragment.findNavController(fragment);
                navController.navigate(id, bundle, null);
                return;
            }
            
            
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Uses the same host check as case 0, written inline, so a missing or different
                // activity again makes the click a no-op.
                MainActivity mainActivity2 = fragment.getActivity() instanceof MainActivity ? (MainActivity) fragment.getActivity() : null;
                if (mainActivity2 != null) {
                    mainActivity2.selectBottomTab(1);
                }
                return;
            }
            
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any index other than 0, 1 or 2 lands here, so schedule navigation is the
                // fallback.
                BaseBindingFragment.Companion.navigateToAction(fragment, R.id.action_home_to_schedule);
            }
        }

        
    }
}
