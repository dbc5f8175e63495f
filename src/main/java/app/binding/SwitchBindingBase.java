/*
 * Data-binding base that keeps the root ConstraintLayout for subclasses such as
 * ConstraintToggleBinding and registers zero observable local fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ConstraintLayout root;

    static {
        DEFAULT_FLAGS = 0;
    }

    public SwitchBindingBase(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.root = constraintLayout;
    }
}
