/*
 * Data binding for a button layout with no variables and no observed fields. The constructor
 * resolves eight slots through mapBindings and VIEW_IDS, passes slots 1 to 3 and 5 to 7 to
 * BaseButtonBinding, and then marks the binding dirty. setVariable and onFieldChange always return
 * false, and executeBindings only clears dirtyFlags. As a result, hasPendingBindings is true only
 * from invalidateAll until the next executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kr.landebex.solroro.R;

public final class ButtonLayoutBinding extends BaseButtonBinding {

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with all bits set; the constructor's call to invalidateAll then resets it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131361951, 1);
        VIEW_IDS.put(2131361952, 2);
        VIEW_IDS.put(2131361953, 3);
        VIEW_IDS.put(2131363532, 4);
        VIEW_IDS.put(2131363370, 5);
        VIEW_IDS.put(2131361959, 6);
        VIEW_IDS.put(2131362437, 7);
    }

    public ButtonLayoutBinding(View root) {
        // Eight slots cover index 0, which the constructor reads as the ConstraintLayout, and
        // indices 1 to 7 from VIEW_IDS.
        this(root, androidx.databinding.ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, root, 8, null, VIEW_IDS));
    }

    private ButtonLayoutBinding(
        View root,
        Object[] bindings
    ) {
        super(null, root, (FrameLayout) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (TextView) bindings[6], (AppCompatButton) bindings[7], (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keys this binding on root under R.id.dataBinding before the first invalidateAll.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
