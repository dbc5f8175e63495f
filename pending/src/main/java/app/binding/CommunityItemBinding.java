package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CommunityItemBinding extends ListBaseBinding {

    /**
     * Maps view IDs to slots 2 to 12 of the view array. The constructor reads slots 0 and 1
     * directly.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * -1 is non-zero, so i() reports pending work even before k() runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(2131362033, 2);
        VIEW_INDEXES.put(2131362453, 3);
        VIEW_INDEXES.put(2131363503, 4);
        VIEW_INDEXES.put(2131363394, 5);
        VIEW_INDEXES.put(2131362031, 6);
        VIEW_INDEXES.put(2131363191, 7);
        VIEW_INDEXES.put(2131362180, 8);
        VIEW_INDEXES.put(2131362581, 9);
        VIEW_INDEXES.put(2131362827, 10);
        VIEW_INDEXES.put(2131362826, 11);
        VIEW_INDEXES.put(2131363505, 12);
    }

    public CommunityItemBinding(View view) {
        this(view, n_2.m(view, 13, null, VIEW_INDEXES));
    }

    private CommunityItemBinding(View view, Object[] viewIndexes) {
        // Slot 2 may be absent, in which case the search bar binding is null. The other slots are
        // cast without a null check.
        super(null, view, viewIndexes[2] != null ? IncludeSearchBarBinding.bind((View) viewIndexes[2]) : null, (TextView) viewIndexes[9], (ImageView) viewIndexes[11], (ImageView) viewIndexes[7], (RecyclerView) viewIndexes[5], (SwipeRefreshLayout) viewIndexes[4], (FrameLayout) viewIndexes[12]);
        ((ConstraintLayout) viewIndexes[0]).setTag(null);
        ((ConstraintLayout) viewIndexes[1]).setTag(null);
        // Stores this binding on the root view under a fixed tag ID so the same binding can be
        // found from the view.
        view.setTag(2131362514, this);
        k();
    }

    @Override
    public final boolean i() {
        // The flags are read under the same lock that k() and d() write under, so a concurrent
        // change is not missed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized (this) {
            // p() is called after the lock is released.
            dirtyFlags = 1;
        }
        p();
    }

    @Override
    public final void d() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean n(int immutableVariableId, int immutableVariableValueDirtyFlags, Object localFieldObject) {
        // No observed fields are handled, so a field change never marks this binding dirty.
        return false;
    }
}
