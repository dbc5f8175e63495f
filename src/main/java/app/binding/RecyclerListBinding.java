/*
 * Concrete FragmentListBinding over a five-slot view array. mapBindings fills slots 1 to 4 from
 * sViewsWithIds, and the constructor passes slot 1 as a ConstraintLayout, slot 4 as a RecyclerView
 * and slot 0 as a SwipeRefreshLayout. There are no variables, so executeBindings only clears the
 * dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import kr.landebex.solroro.R;

public final class RecyclerListBinding extends FragmentListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362199, 1);
        sViewsWithIds.put(2131362851, 2);
        sViewsWithIds.put(2131363988, 3);
        sViewsWithIds.put(2131363411, 4);
    }

    public RecyclerListBinding(View root) {
        // 5 is the slot count and must exceed the largest index used, 4.
        this(root, androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, root, 5, null, sViewsWithIds));
    }

    private RecyclerListBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[1], (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[0]);
        // Only the swipeRefresh tag is cleared before the root gets this binding as its
        // dataBinding tag.
        this.swipeRefresh.setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags from its -1 start to 1, so hasPendingBindings() is true until
        // executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public long dirtyFlags = -1;
}
