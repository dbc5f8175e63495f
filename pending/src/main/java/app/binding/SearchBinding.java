/*
 * Binds a search screen layout that has no bound variables, so the class only resolves views and
 * keeps an empty binding cycle. The constructor reads 20 mapped slots and passes most of them to
 * AbstractSearchBinding, with the search bar bound from its slot. It then clears the tags on the
 * app bar and root frame, stores itself on the root and calls invalidateAll. invalidateAll sets
 * dirty bit 1 and requests a rebind; executeBindings only clears the flags, and those flags are
 * all that hasPendingBindings checks. n always returns false, which matches the zero local field
 * count of the base.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import kr.landebex.solroro.R;

public final class SearchBinding extends AbstractSearchBinding {
    /**
     * Pairs each id with its slot in the 20-slot mapped array; slots 0 and 1, the root frame and
     * the app bar, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final FrameLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.appBarContent, 2);
        sViewsWithIds.put(R.id.coordinatorLayout, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.searchLayout, 5);
        sViewsWithIds.put(R.id.searchCloseBtn, 6);
        sViewsWithIds.put(R.id.recentSearchesLayout, 7);
        sViewsWithIds.put(2131363302, 8);
        sViewsWithIds.put(R.id.recentSearchesRecyclerView, 9);
        sViewsWithIds.put(R.id.sfSearchBackBtn, 10);
        sViewsWithIds.put(R.id.sfSearchInput, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.headerTxt, 13);
        sViewsWithIds.put(R.id.recommendText, 14);
        sViewsWithIds.put(R.id.recommendRecyclerView, 15);
        sViewsWithIds.put(R.id.searchGuideTxt, 16);
        sViewsWithIds.put(R.id.adjacentSearchTxt, 17);
        sViewsWithIds.put(R.id.adjacentSearchRecyclerView, 18);
        sViewsWithIds.put(R.id.suggestSearchRecyclerView, 19);
    }

    public SearchBinding(View root) {
        // INCLUDES is null; the search bar in slot 2 is bound by IncludeSearchBarBinding.bind
        // instead.
        this(root, ViewDataBinding.m(root, 20, null, sViewsWithIds));
    }

    private SearchBinding(View root, Object[] mapBindings) {
        // Slot order differs from the base parameter order: slot 10 becomes headerLayout, slot 6
        // searchInput, and slots 19 and 7 the two image views. Slot 2 becomes the search bar
        // include, which is null when that slot is empty.
        super(null, root, (AppBarLayout) mapBindings[1],
                mapBindings[2] != null ? IncludeSearchBarBinding.bind((View) mapBindings[2]) : null,
                (ConstraintLayout) mapBindings[10], (ConstraintLayout) mapBindings[15], (EditText) mapBindings[6],
                (ImageView) mapBindings[19], (ImageView) mapBindings[7], (NestedScrollView) mapBindings[8],
                (RecyclerView) mapBindings[14], (SwipeRefreshLayout) mapBindings[4], (TextView) mapBindings[13],
                (TextView) mapBindings[12]);
        this.appBar.setTag(null);
        this.mboundView0 = (FrameLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        root.setTag(2131362514, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags under the lock.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the bit that
            // invalidateAll set.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object obj) {
        // With no observed fields, every change notification is declined.
        return false;
    }
}
