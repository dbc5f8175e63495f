package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included divider bar (layout item_header): a single view with no children.
 */
public final class ItemHeaderBinding implements ViewBinding {
    public final View rootView;

    public ItemHeaderBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ItemHeaderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemHeaderBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
