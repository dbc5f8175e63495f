/*
 * Abstract data-binding base that holds a label and a divider view plus two mutable Integer
 * fields, registered with zero observed local fields. Subclasses supply setValue.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class BaseTextBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView label;

    public final View divider;

    public Integer valueA;

    public Integer valueB;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseTextBinding(
        Object _bindingComponent,
        View _root,
        TextView label,
        View divider
    ) {
        super(_bindingComponent, _root, 0);
        this.label = label;
        this.divider = divider;
    }

    /**
     * Subclass hook; nothing in this base class calls it.
     */
    public abstract void setValue(Integer value);
}
