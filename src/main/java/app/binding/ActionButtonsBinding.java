/*
 * Holds the views of one rewards section as final fields that are set only through the
 * constructor. getRoot hands out the ConstraintLayout that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the channel header's rewards section (ChannelInfoAdapter): three texts and the button to the rewards. */
public final class ActionButtonsBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final AppCompatImageButton editButton;

    public final TextView title;

    public final View topDivider;

    public final View bottomDivider;

    /**
     * Stores each view exactly as given and looks nothing up, so callers must pass the views in
     * this parameter order.
     */
    public ActionButtonsBinding(ConstraintLayout root, TextView primaryText, TextView secondaryText, TextView tertiaryText, AppCompatImageButton editButton, TextView title, View topDivider, View bottomDivider) {
        this.root = root;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.editButton = editButton;
        this.title = title;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Marked NonNull, and returns the root that the constructor received.
     */
    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }
}
