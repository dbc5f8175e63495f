/*
 * Data binding for a layout with no bound variables and no observed fields: it maps the hierarchy,
 * tags its root, and each rebind only clears the dirty mask. The constructor's invalidateAll sets
 * bit 1, so hasPendingBindings is true until the first executeBindings runs. After that, no code
 * in this class sets the mask again.
 */
package app.binding;

import kr.landebex.solroro.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ConstraintToggleBinding extends SwitchBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131362851, 1);
        sparseIntArray.put(2131363988, 2);
        sparseIntArray.put(2131363989, 3);
    }

    public ConstraintToggleBinding(View view) {
        // The four-entry slot array holds the root in slot 0 and the three ids from viewIdMap in
        // slots 1 to 3; only slot 0 is kept, as the inherited root.
        this(view, androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, view, 4, null, viewIdMap));
    }

    private ConstraintToggleBinding(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[0]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
}
