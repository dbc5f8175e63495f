/*
 * Routes taps on the comment screen to one of three actions, chosen by the clickType given at
 * construction. The same class serves several views, each with its own type. The submit branch
 * checks the typed text's length first. It then hands the text to a coroutine on the fragment's
 * view model, along with two callbacks bound to the fragment.
 */
package app.galnenor.comment;

import android.view.View;

import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentViewModel;

/**
 * Click handler for GalnenorCommentFragment. Type 0 goes back, 1 submits the input, and any other
 * type starts CheckCommentStatusCoroutine.
 */
public final class CommentFragmentClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and read on every click to pick the branch; it never changes after
     * construction.
     */
    public final int clickType;
    public final GalnenorCommentFragment fragment;

    public CommentFragmentClickListener(GalnenorCommentFragment galnenorCommentFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = galnenorCommentFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        GalnenorCommentFragment fragment = this.fragment;
        switch (clickType) {
            case 0: {
                bh.p_2[] properties = GalnenorCommentFragment.delegatedProperties;
                mb.j0_2.W(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            }
            case 1: {
                bh.p_2[] properties = GalnenorCommentFragment.delegatedProperties;
                mb.j0_2.W(fragment, "this$0");
                String text = fragment.getBinding().commentInput.getText().toString();
                // String.length counts UTF-16 units, so 500 is the largest accepted length. For
                // example, 499 letters plus one emoji give 501 and open the dialog instead of
                // submitting. Nothing is sent in that case, and the input is left as typed.
                if (text.length() > 500) {
                    String string = fragment.getString(2132017786);
                    mb.j0_2.V(string, "getString(...)");
                    // The dialog is attached to the child fragment manager under the tag
                    // "TitleDialog" and shown with the message loaded just above.
                    new TitleDialog(string, false, null, null, null, null, 62)
                            .show(fragment.getChildFragmentManager(), "TitleDialog");
                    return;
                } else {
                    GalnenorCommentViewModel viewModel = fragment.getViewModel();
                    CommentFragmentCallback commentFragmentCallback = new CommentFragmentCallback(fragment, 0);
                    CommentFragmentLambda commentFragmentLambda = new CommentFragmentLambda(fragment, 2);
                    // AddCommentCoroutine gets the raw input plus CommentFragmentLambda type 2 and
                    // CommentFragmentCallback type 0, in that order. It is passed with the view
                    // model's lj.e0_2.W0 value to mb.c1_2.J, and onClick returns without waiting
                    // for it.
                    mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, new AddCommentCoroutine(viewModel, text, commentFragmentLambda, commentFragmentCallback, null), 3);
                    return;
                }
            }
            default: {
                bh.p_2[] properties = GalnenorCommentFragment.delegatedProperties;
                mb.j0_2.W(fragment, "this$0");
                GalnenorCommentViewModel viewModel = fragment.getViewModel();
                // Unlike the submit branch, this branch reads no input and passes only the view
                // model to CheckCommentStatusCoroutine.
                mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, new CheckCommentStatusCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
