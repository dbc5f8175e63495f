/*
 * Binds a list layout to a HotPostViewModel and one nested ToggleBinding include. The layout holds
 * an app bar, a search bar include, a recycler view and a swipe-refresh layout. The constructor
 * resolves views from the mapped array, stores this binding on the root and calls invalidateAll,
 * which sets the full-rebind bit. executeBindings registers the viewModel's hotPosts under local
 * field id 0. It then uses whether hotPosts' list is empty to enable the toggle include and to
 * show or hide the recycler view. n and onChangeViewModelHotPosts set dirty bit 1 for that field,
 * and the include is invalidated, rebound and given the lifecycle owner together with this
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.compat.internal.IncludedLayouts;
import app.obritec.ui2.AddressFormKt;
import hotpost.HotPostViewModel;
import kr.landebex.solroro.R;

public final class CommunityListBinding2 extends AbstractRefreshBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final FrameLayout mboundView01;
    public final ToggleBinding toggleBinding;

    static {
        // INCLUDES is sized for the 8 mapped slots; the include declared under view slot 1 is
        // placed in slot 5, which the constructor reads as toggleBinding.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(1, new String[]{"layout_community_empty_popular_post"}, new int[]{5}, new int[]{R.layout.layout_community_empty_popular_post});
        // Each id is paired with its slot in the mapped array: 4 is the search bar include root, 6
        // and 7 the coordinator and refresh layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarContent, 4);
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }

    public CommunityListBinding2(View root) {
        this(root, ViewDataBinding.m(root, 8, INCLUDES, sViewsWithIds));
    }

    private CommunityListBinding2(View root, Object[] mapBindings) {
        // Slots 3 and 2 hold the app bar and recycler view and slot 7 the refresh layout; when
        // slot 4 is null, the appBarContent passed up is null as well.
        super(null, root, (AppBarLayout) mapBindings[3],
                mapBindings[4] != null ? IncludeSearchBarBinding.bind((View) mapBindings[4]) : null,
                (RecyclerView) mapBindings[2], (SwipeRefreshLayout) mapBindings[7]);
        this.appBar.setTag(null);
        this.mboundView01 = (FrameLayout) mapBindings[0];
        this.mboundView01.setTag(null);
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        this.toggleBinding = (ToggleBinding) mapBindings[5];
        // Setting mContainingBinding links the include to this binding as its parent.
        if (this.toggleBinding != null) {
            this.toggleBinding.mContainingBinding = this;
        }
        this.recyclerView.setTag(null);
        root.setTag(2131362514, this);
        // Replaces the initial dirtyFlags of -1 with the full-rebind bit 4 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a bit set while the rest of this pass runs
        // stays set for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HotPostViewModel viewModel = this.viewModel;
        boolean isEmpty = false;
        boolean hasPosts;
        // Mask 7 covers bit 1 (hotPosts changed) and bit 4 (invalidateAll), so either one
        // recomputes the visibility.
        if ((dirty & 7) != 0) {
            List postList = null;
            androidx.lifecycle.q0_2 hotPosts = viewModel != null ? viewModel.hotPosts : null;
            // The flag is true only around registration and is reset in finally, so an exception
            // from updateRegistration cannot leave it set.
            this.mInLiveDataRegisterObserver = true;
            try {
                updateRegistration(0, hotPosts, ViewDataBinding.CREATE_LIVE_DATA_LISTENER);
            } finally {
                this.mInLiveDataRegisterObserver = false;
            }
            if (hotPosts != null) {
                postList = (List) hotPosts.d();
            }
            // With no viewModel, no hotPosts or a null list, isEmpty stays false and hasPosts
            // becomes true, so the recycler shows and the toggle is disabled. An empty list gives
            // isEmpty true, which hides the recycler and enables the toggle.
            if (postList != null) {
                isEmpty = postList.isEmpty();
            }
            hasPosts = !isEmpty;
        } else {
            hasPosts = false;
        }
        if ((dirty & 7) != 0) {
            this.toggleBinding.setEnabled(isEmpty);
            AddressFormKt.setVisible(this.recyclerView, hasPosts);
        }
        // The include runs its own pending bindings on every pass, even when this binding had no
        // dirty bits.
        this.toggleBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own dirty bits are checked first; if they are clear, the answer comes
            // from the include.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toggleBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is folded into the full-rebind bit.
            this.dirtyFlags = 4L;
        }
        this.toggleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object obj) {
        // Only local field id 0, under which hotPosts is registered, is handled; any other id
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelHotPosts((androidx.lifecycle.q0_2) obj, fieldId);
    }

    private boolean onChangeViewModelHotPosts(androidx.lifecycle.q0_2 hotPosts, int fieldId) {
        // Only field id 0 sets dirty bit 1 and returns true; other field ids leave the flags
        // alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void r(androidx.lifecycle.i0_2 lifecycleOwner) {
        // The lifecycle owner goes to this binding first and then to the include, so both hold the
        // same owner.
        super.r(lifecycleOwner);
        this.toggleBinding.r(lifecycleOwner);
    }
}
