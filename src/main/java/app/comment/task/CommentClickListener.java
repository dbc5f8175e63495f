/*
 * Handles clicks on the comment fragment's views, and actionId picks the action. Id 0 sends a back
 * press through the activity's dispatcher. Every other id submits the current comment text. It
 * reads the text from the view model, builds the callbacks the submission needs and launches
 * SubmitCommentLambda in the view model's coroutine scope.
 */
package app.comment.task;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentFragment;
import kr.landebex.solroro.feature.community.home.postdetail.comment.CommunityCommentViewModel;


public final class CommentClickListener implements View.OnClickListener {
    public final int actionId;
    public final CommunityCommentFragment fragment;

    public CommentClickListener(CommunityCommentFragment communityCommentFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = communityCommentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        CommunityCommentFragment communityCommentFragment = this.fragment;
        switch (actionId) {
            case 0: {
                Intrinsics.checkNotNullParameter(communityCommentFragment, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behavior.
                communityCommentFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // case 1 (CommentViewModelActionLambda) has no branch here.
            default: {
                Intrinsics.checkNotNullParameter(communityCommentFragment, "this$0");
                CommunityCommentViewModel viewModel = communityCommentFragment.getViewModel();
                Object value = communityCommentFragment.getViewModel().getCommentText().getValue();
                // A null comment text fails here with NullPointerException before anything is
                // launched.
                Intrinsics.checkNotNull(value);
                String text = (String) value;
                // The callbacks are passed to SubmitCommentLambda as action3, action4, handler,
                // action1, so that order must match its parameters.
                CommentFragmentAction action1 = new CommentFragmentAction(communityCommentFragment, 1);
                CommentFragmentAction action3 = new CommentFragmentAction(communityCommentFragment, 3);
                CommentFragmentAction action4 = new CommentFragmentAction(communityCommentFragment, 4);
                LevelUpDialogAction handler = new LevelUpDialogAction(communityCommentFragment, 0);
                // The coroutine belongs to the view model's scope: onClick returns at once, and
                // the submission is cancelled when the view model is cleared, not when the view
                // goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SubmitCommentLambda(viewModel, text, action3, action4, handler, action1, null));
                break;
            }
        }
    }
}
