/*
 * Abstract data-binding base that holds six views of a button layout as final fields set once in
 * the constructor: a container, start and end icons, a title, an action button and a subtitle. It
 * registers zero observed local fields with ViewDataBinding and leaves all binding logic to
 * subclasses such as ButtonLayoutBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

public abstract class BaseButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final FrameLayout container;

    public final AppCompatImageView iconStart;

    public final AppCompatImageView iconEnd;

    public final TextView title;

    public final AppCompatButton actionButton;

    public final TextView subtitle;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseButtonBinding(
        Object _bindingComponent,
        View _root,
        FrameLayout container,
        AppCompatImageView iconStart,
        AppCompatImageView iconEnd,
        TextView title,
        AppCompatButton actionButton,
        TextView subtitle
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
    }
}
