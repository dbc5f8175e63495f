/*
 * Holds the channel information section's views as public final fields for its adapter to fill: a
 * root ConstraintLayout, five TextViews and two divider views. The constructor stores each
 * reference as given and does no lookup or check.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the channel header's information section (ChannelInfoAdapter): five texts between two dividers. */
public final class StatsSectionBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final TextView message;

    public final TextView badge;

    public final TextView titleText;

    public final TextView createdAt;

    public final TextView timeZone;

    public final View topDivider;

    public final View bottomDivider;

    public StatsSectionBinding(ConstraintLayout root, TextView message, TextView badge, TextView titleText, TextView createdAt, TextView timeZone, View topDivider, View bottomDivider) {
        this.root = root;
        this.message = message;
        this.badge = badge;
        this.titleText = titleText;
        this.createdAt = createdAt;
        this.timeZone = timeZone;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * The NonNull promise rests on the constructor having received a non-null root, since the
     * field is returned as stored.
     */
    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }
}
