/*
 * Holds the views of a vote row's head-to-head header: a thumbnail and a name for each of the two
 * leaders, plus one text for the code and voted amount between them. The constructor stores every
 * view reference and an int as given. getRoot returns the ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of layout/am_vs_comparison (a vote row's head-to-head header: the two leaders and the gap between them). */
public final class VsComparisonBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A Guideline is an invisible ConstraintLayout helper that other views can be constrained to.
     * Holding it lets code read or change its position at runtime.
     */
    public final Guideline guideline;
    public final RoundedImageView ivFirstThumbnail;
    public final RoundedImageView ivSecondThumbnail;
    public final TextView tvFirstName;
    public final TextView tvSecondName;
    public final TextView tvVsCodeAndVotedAmount;
    /**
     * An int carried along with the views rather than a view. Its values are chosen by the code
     * that constructs the binding.
     */
    public final int variant;

    public VsComparisonBinding(ConstraintLayout root, Guideline guideline, RoundedImageView ivFirstThumbnail, RoundedImageView ivSecondThumbnail,
                               TextView tvFirstName, TextView tvSecondName, TextView tvVsCodeAndVotedAmount, int variant) {
        this.root = root;
        this.guideline = guideline;
        this.ivFirstThumbnail = ivFirstThumbnail;
        this.ivSecondThumbnail = ivSecondThumbnail;
        this.tvFirstName = tvFirstName;
        this.tvSecondName = tvSecondName;
        this.tvVsCodeAndVotedAmount = tvVsCodeAndVotedAmount;
        this.variant = variant;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
