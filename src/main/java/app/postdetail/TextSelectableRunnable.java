/*
 * Runnable that makes the binding's secondText view selectable; after the null check, every mode
 * performs the same step, so the mode does not change the effect.
 */
package app.postdetail;

import app.binding.RoundedPostItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TextSelectableRunnable implements Runnable {

    public final int mode;
    public final RoundedPostItemBinding binding;

    public TextSelectableRunnable(RoundedPostItemBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void run() {
        int i;
        RoundedPostItemBinding binding;
        int mode = this.mode;
        binding = this.binding;
        switch (mode){
            case 0:

                // checkNotNullParameter throws NullPointerException if the runnable was built with
                // a null binding; the failure comes only when the runnable runs, not when it is
                // created.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.secondText.setTextIsSelectable(true);
                break;
            default:

                i = CommentRowViewHolder.UNSET;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                binding.secondText.setTextIsSelectable(true);
                break;
        }
    }
}
