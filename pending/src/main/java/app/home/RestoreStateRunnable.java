/*
 * Runs one of two deferred actions on a HomePopularPostsFragment, picked by the index fixed at
 * construction. Index 0 restores the list's saved layout state once and then calls
 * scrollToAdjacentPost(0, false). Any other index makes the hot-post adapter rebind all its rows.
 */
package app.home;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeFragmentBinding;
import hotpost.HotPostAdapter;

public final class RestoreStateRunnable implements Runnable {
    public final int index;
    public final HomePopularPostsFragment fragment;

    public RestoreStateRunnable(HomePopularPostsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int index = this.index;
        HomePopularPostsFragment fragment = this.fragment;

        switch (index) {
            case 0: {
                int adjacentPostIndex = HomePopularPostsFragment.DEFAULT_INDEX;
                mb.j0_2.W(fragment, "this$0");

                // The pendingReload flag is set at the end of this block, so later runs skip
                // straight to the scroll until something clears the flag again.
                if (!fragment.pendingReload) {
                    mb.c1_2.J(f8.l_2.H0(fragment), null, 0, new RefreshLoop(fragment, null), 3);
                    Parcelable parcelable = ((HomeViewModel) fragment.getViewModel()).savedLayoutState;
                    // A null saved state, which is what the view model holds until one is stored,
                    // leaves the layout manager at its current position.
                    if (parcelable != null) {
                        HomeFragmentBinding binding = (HomeFragmentBinding) fragment.getBinding();
                        RecyclerView.LayoutManager layoutManager = binding.recyclerSecond.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.onRestoreInstanceState(parcelable);
                        }
                    }
                    fragment.pendingReload = true;
                }
                fragment.scrollToAdjacentPost(0, false);
                return;
            }
            default: {
                mb.j0_2.W(fragment, "this$0");
                int adjacentIndex = HomePopularPostsFragment.DEFAULT_INDEX;
                // The value from postsListAdapter is cast to HotPostAdapter, so any other adapter
                // type there fails with ClassCastException.
                HotPostAdapter adapter = (HotPostAdapter) fragment.postsListAdapter.getValue();

                // No item-level change information is given, so every visible row is rebound.
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
