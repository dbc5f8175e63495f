/*
 * Limits which pager fragments may reach RESUMED. Once the pager is idle, the fragment at the
 * current page is resumed and gets menu visibility, and every other added fragment is capped at
 * STARTED with its menu hidden. The fragments and the manager come from the adapter.
 * PageChangeDispatcher mode 0 and PagerDataObserver mode 0 call updateFragmentMaxLifecycle on page
 * and data events.
 */
package androidx.viewpager2.adapter;

import android.view.ViewParent;

import androidx.collection.LongSparseArray;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class MaxLifecycleEnforcer {
    public final FragmentStateAdapter fragmentAdapter;
    public LifecycleEventObserver lifecycleObserver;
    public PagerDataObserver dataObserver;
    public PageChangeDispatcher pageChangeCallback;
    public ViewPager2 viewPager;
    /**
     * Starts at -1, which no valid page position equals, so the first call that gets past the
     * early checks always applies the caps.
     */
    public long primaryItemId = -1;

    public MaxLifecycleEnforcer(FragmentStateAdapter fragmentAdapter) {
        this.fragmentAdapter = fragmentAdapter;
    }

    /**
     * The RecyclerView's direct parent must be the ViewPager2; any other parent, including none,
     * throws IllegalStateException.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    /**
     * viewPager must be set first. Returns early and changes no caps while the manager's state is
     * saved, since a commit then would throw. It also returns early while the pager is not idle,
     * when there are no fragments or items, when the current item is out of range, or when the
     * page is unchanged and dataSetChanged is false.
     */
    public final void updateFragmentMaxLifecycle(boolean dataSetChanged) {
        if (this.fragmentAdapter.fragmentManager.isStateSaved()
                || this.viewPager.getScrollState() != 0) {
            return;
        }
        LongSparseArray longSparseArray = this.fragmentAdapter.fragments;
        if (longSparseArray.size() == 0 || this.fragmentAdapter.getItemCount() == 0) {
            return;
        }
        int currentItem = this.viewPager.getCurrentItem();
        if (currentItem >= this.fragmentAdapter.getItemCount()) {
            return;
        }
        // The page position itself is the key into the fragment map.
        long itemId = currentItem;
        if (itemId == this.primaryItemId && !dataSetChanged) {
            return;
        }
        Fragment primary = (Fragment) longSparseArray.get(itemId, null);
        if (primary == null || !primary.isAdded()) {
            return;
        }
        // Stored only once the primary fragment is known to be added, so a call that stops early
        // is retried on the next event.
        this.primaryItemId = itemId;
        FragmentManager fm = this.fragmentAdapter.fragmentManager;
        BackStackRecord transaction = new BackStackRecord(fm);
        Fragment toResume = null;
        // only the primary item's fragment is resumed; the others are capped at STARTED
        for (int ix = 0; ix < longSparseArray.size(); ix++) {
            long curItemId = longSparseArray.keyAt(ix);
            Fragment fragment = (Fragment) longSparseArray.valueAt(ix);
            if (fragment.isAdded()) {
                if (curItemId != this.primaryItemId) {
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
                } else {
                    toResume = fragment;
                }
                fragment.setMenuVisibility(curItemId == this.primaryItemId);
            }
        }
        // The RESUMED cap is added after every STARTED cap. Example: with fragments at keys 0, 1
        // and 2 and current item 1, keys 0 and 2 are capped at STARTED, key 1 is resumed, and only
        // key 1's menu is visible.
        if (toResume != null) {
            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
        }
        // An empty transaction is not committed; passing false to commitInternal allows no state
        // loss.
        if (!transaction.ops.isEmpty()) {
            if (transaction.addToBackStack) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }
            transaction.committed = false;
            transaction.manager.commitInternal(transaction, false);
        }
    }
}
