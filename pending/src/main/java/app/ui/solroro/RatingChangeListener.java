/*
 * Keeps the rating dialog's submit button in step with the rating bar on every change.
 */
package app.ui.solroro;

import kotlin.jvm.internal.Intrinsics;
import android.widget.RatingBar;

import binding.RatingDialogBinding;


public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog outer;

    public RatingChangeListener(RatingDialog outer) {
        this.outer = outer;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        int stable = RatingDialog.stable;
        RatingDialog outer = this.outer;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        RatingDialogBinding binding = (RatingDialogBinding) outer.getBinding();
        // Only a rating of exactly 0 disables submit and picks the first string; 3.5, for example,
        // enables it and picks the second. fromUser is ignored, so changes made in code update the
        // button too.
        boolean enabled = !(rating == 0.0F);
        binding.btnSubmit.setEnabled(enabled);
        RatingDialogBinding textBinding = (RatingDialogBinding) outer.getBinding();
        String string = outer.getString((rating == 0.0F ? 1 : 0) != 0 ? 2132017456 : 2132018534);
        textBinding.btnSubmit.setText(string);
    }
}
