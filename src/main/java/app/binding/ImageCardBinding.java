/*
 * Concrete CardImageBinding whose two views come from a two-slot array. Slot 0 is cast to the
 * CardView, and slot 1, the only ID in sViewsWithIds, to the ImageView. With no variables,
 * executeBindings just clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import kr.landebex.solroro.R;

public final class ImageCardBinding extends CardImageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362594, 1);
    }

    public ImageCardBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, root, 2, null, sViewsWithIds));
    }

    private ImageCardBinding(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[0], (ImageView) bindings[1]);
        // The card in slot 0 has its tag cleared; the root then gets this binding as its
        // dataBinding tag.
        this.cardView.setTag(null);
        // tag the root view with this binding
        root.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, replacing the -1 initialiser, so hasPendingBindings() is true
        // until executeBindings() runs.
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
