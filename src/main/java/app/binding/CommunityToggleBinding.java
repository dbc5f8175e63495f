/*
 * Binds one Boolean to the visibility of the inherited container layout. setEnabled stores the
 * value, sets bit 1 in dirtyFlags and requests a rebind, while the constructor's invalidateAll
 * sets bit 2 for the first bind. executeBindings swaps the mask to zero and, when either bit was
 * set, passes the value to setVisible on the container.
 */
package app.binding;

import kr.landebex.solroro.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.obritec.ui2.AddressFormKt;

public final class CommunityToggleBinding extends ToggleBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Three resource ids mapped to slots 1 to 3 of a four-entry slot array; slot 0 holds the
        // root container.
        sparseIntArray.put(2131362851, 1);
        sparseIntArray.put(2131363988, 2);
        sparseIntArray.put(2131363989, 3);
    }

    public CommunityToggleBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, view, 4, null, viewIdMap));
    }

    private CommunityToggleBinding(View view, Object[] objArr) {
        super(null, view, (ConstraintLayout) objArr[0]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers a new value (bit 1) and a full bind (bit 2); safeUnbox treats a null
        // enabled as false, so setVisible receives false until setEnabled(true) is called.
        boolean q = (j & 3) != 0 ? ViewDataBinding.safeUnbox(this.enabled) : false;
        if ((j & 3) != 0) {
            kr.landebex.solroro.extension.ui.UiExtensionsKt.setVisible(this.container, q);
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
            this.dirtyFlags = 2L;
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

    @Override // app.binding.ToggleBinding
    public final void setEnabled(Boolean bool) {
        this.enabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
