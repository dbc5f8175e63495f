/*
 * Binds an existing view whose root is a ConstraintLayout holding a slideNumber text view, and
 * throws a NullPointerException naming slideNumber when that child is missing.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final TextView titleText;

    public SingleTextBinding(ConstraintLayout constraintLayout, TextView textView, int variant) {
        this.variant = variant;
        this.root = constraintLayout;
        this.titleText = textView;
    }

    public static SingleTextBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.slideNumber);
        if (textView != null) {
            // Casting view to ConstraintLayout means any other root type throws
            // ClassCastException; the binding always gets variant 2, which getRoot ignores.
            return new SingleTextBinding((ConstraintLayout) view, textView, 2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.slideNumber)));
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            default:
                return root;
        }
    }

    /**
     * Returns the same view as getRoot().
     */
    public final ConstraintLayout getRootLayout() {
        return root;
    }
}
