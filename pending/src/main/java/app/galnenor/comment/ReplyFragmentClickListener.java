/*
 * Routes taps on the reply screen by the clickType fixed at construction: go back, post a reply,
 * or start ObserveErrorsCoroutine. Posting first checks the input length. It then collects the
 * thread id, the user id and three fragment-bound lambdas, and passes them with the text to
 * LoadCommentPageAction on the view model.
 */
package app.galnenor.comment;

import android.view.View;

import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyFragment;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorReplyViewModel;

/**
 * Click handler for GalnenorReplyFragment. Type 0 goes back, 1 submits a reply to threadId, and any
 * other type starts ObserveErrorsCoroutine.
 */
public final class ReplyFragmentClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch on every click and stays the same for the listener's lifetime.
     */
    public final int clickType;
    public final GalnenorReplyFragment fragment;

    public ReplyFragmentClickListener(GalnenorReplyFragment galnenorReplyFragment, int clickType) {
        this.clickType = clickType;
        this.fragment = galnenorReplyFragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        GalnenorReplyFragment fragment = this.fragment;
        switch (clickType) {
            case 0: {
                bh.p_2[] properties = GalnenorReplyFragment.delegatedProperties;
                mb.j0_2.W(fragment, "this$0");
                fragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            }
            case 1: {
                bh.p_2[] properties = GalnenorReplyFragment.delegatedProperties;
                mb.j0_2.W(fragment, "this$0");
                String text = fragment.getBinding().commentInput.getText().toString();
                // The limit matches the comment screen. A text of 500 UTF-16 units passes, while
                // 501 shows the dialog and returns without sending anything.
                if (text.length() > 500) {
                    String string = fragment.getString(2132017786);
                    mb.j0_2.V(string, "getString(...)");
                    new TitleDialog(string, false, null, null, null, null, 62)
                            .show(fragment.getChildFragmentManager(), "TitleDialog");
                    return;
                } else {
                    GalnenorReplyViewModel viewModel = fragment.getViewModel();
                    // threadId is read from the fragment at click time, so the reply goes to
                    // whatever thread the fragment holds at that moment.
                    long threadId = fragment.threadId;
                    // userIdProvider's value is cast to Number and taken through intValue, then
                    // stored as a long.
                    long userId = ((Number) fragment.userIdProvider.getValue()).intValue();
                    ReplyFragmentLambda replyFragmentLambda = new ReplyFragmentLambda(fragment, 1);
                    ReplyFragmentLambda replyFragmentLambda2 = new ReplyFragmentLambda(fragment, 2);
                    // Three ReplyFragmentLambda instances of types 1, 2 and 4 are built. The call
                    // below passes them in the order type 2, type 4, type 1, so keep that order
                    // when changing either side.
                    ReplyFragmentLambda replyFragmentLambda3 = new ReplyFragmentLambda(fragment, 4);
                    // The action gets the text, threadId and userId before the three lambdas.
                    // onClick returns immediately after handing the action to mb.c1_2.J.
                    mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, new LoadCommentPageAction(viewModel, text, threadId, userId, replyFragmentLambda2, replyFragmentLambda3, replyFragmentLambda, null), 3);
                    return;
                }
            }
            default: {
                bh.p_2[] properties = GalnenorReplyFragment.delegatedProperties;
                mb.j0_2.W(fragment, "this$0");
                GalnenorReplyViewModel viewModel = fragment.getViewModel();
                mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, new ObserveErrorsCoroutine(viewModel, null), 3);
                return;
            }
        }
    }
}
