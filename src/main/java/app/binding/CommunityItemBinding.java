/*
 * Data binding for a layout with no variables or expressions. The public constructor has
 * mapBindings collect 13 views into slots. The private one passes the slots the base class keeps
 * on to it, tags the root with this binding and marks it dirty. Running the bindings only clears
 * the dirty flag, so the views keep what the layout sets.
 */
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
import kr.landebex.solroro.R;

public final class CommunityItemBinding extends ListBaseBinding {

    /**
     * Maps view ids to slots 2 to 12 of the array mapBindings fills; slots 0 and 1 have no id
     * entry here and are read below as the two ConstraintLayouts.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * -1 sets every bit; the constructor's invalidateAll then sets it to 1, so a rebind is
     * reported pending until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_INDEXES.put(R.id.toolbar, 2);
        VIEW_INDEXES.put(R.id.coordinator, 3);
        VIEW_INDEXES.put(2131363503, 4);
        VIEW_INDEXES.put(2131363394, 5);
        VIEW_INDEXES.put(R.id.appBar, 6);
        VIEW_INDEXES.put(2131363191, 7);
        VIEW_INDEXES.put(2131362180, 8);
        VIEW_INDEXES.put(2131362581, 9);
        VIEW_INDEXES.put(2131362827, 10);
        VIEW_INDEXES.put(2131362826, 11);
        VIEW_INDEXES.put(2131363505, 12);
    }

    public CommunityItemBinding(View view) {
        // 13 is one slot for each entry of VIEW_INDEXES plus slots 0 and 1.
        this(view, androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, view, 13, null, VIEW_INDEXES));
    }

    private CommunityItemBinding(View view, Object[] viewIndexes) {
        // Slot 2 may hold no view, and then the include binding passed is null; slots 3, 6, 8 and
        // 10 are mapped but not passed on.
        super(null, view, viewIndexes[2] != null ? IncludeSearchBarBinding.bind((View) viewIndexes[2]) : null, (TextView) viewIndexes[9], (ImageView) viewIndexes[11], (ImageView) viewIndexes[7], (RecyclerView) viewIndexes[5], (SwipeRefreshLayout) viewIndexes[4], (FrameLayout) viewIndexes[12]);
        ((ConstraintLayout) viewIndexes[0]).setTag(null);
        ((ConstraintLayout) viewIndexes[1]).setTag(null);
        // Tagging the root lets later binding lookups for this view return this instance instead
        // of binding it again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, running the bindings only clears the flag, so hasPendingBindings
        // turns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    public final boolean onFieldChange(int immutableVariableId, Object localFieldObject, int immutableVariableValueDirtyFlags) {
        return false;
    }
}
