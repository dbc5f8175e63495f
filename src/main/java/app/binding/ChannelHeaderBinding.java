package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a titled section of the channel header (ChannelInfoAdapter): variant 1 holds the
 * ranks chart as content, variant 2 the members' list.
 */
public final class ChannelHeaderBinding implements ViewBinding {

    public final int variant;

    public final ConstraintLayout root;

    public final View content;

    public final TextView title;

    public final View topDivider;

    public final View bottomDivider;

    public ChannelHeaderBinding(ConstraintLayout root, View content, TextView title, View topDivider, View bottomDivider, int variant) {
        this.variant = variant;
        this.root = root;
        this.content = content;
        this.title = title;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }
}
