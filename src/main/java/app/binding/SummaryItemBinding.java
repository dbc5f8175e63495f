/*
 * View binding for the summary item layout. inflate inflates it without attaching it, looks up the
 * two required text views, and either wraps them with the root or throws naming the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class SummaryItemBinding implements ViewBinding {
    /**
     * inflate always passes 1; getRoot returns the same root for every value.
     */
    public final int layoutVariant;

    public final ConstraintLayout rootView;

    public final TextView primaryText;

    public final TextView secondaryText;

    public SummaryItemBinding(ConstraintLayout rootView, TextView primaryText,
                               TextView secondaryText, int layoutVariant) {
        this.layoutVariant = layoutVariant;
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        switch (layoutVariant) {
            default:
                return rootView;
        }
    }

    public static SummaryItemBinding inflate(LayoutInflater inflater, ConstraintLayout parent) {
        // false keeps the row out of parent; parent only supplies layout params.
        View v = inflater.inflate(R.layout.item_summary, parent, false);
        int id = R.id.primaryText;
        // Each break leaves the block with id set to the view just looked up, so the message names
        // the first missing one.
        missingId:
        {
            TextView primary = (TextView) ViewBindings.findChildViewById(v, R.id.primaryText);
            if (primary == null) break missingId;
            id = R.id.secondaryText;
            TextView secondary = (TextView) ViewBindings.findChildViewById(v, R.id.secondaryText);
            if (secondary == null) break missingId;
            return new SummaryItemBinding((ConstraintLayout) v, primary, secondary, 1);
        }
        // getResourceName gives the full package:type/entry name for the message.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
