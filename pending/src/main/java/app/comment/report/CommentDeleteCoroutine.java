/*
 * Coroutine body that deletes the parent comment of the current replies screen, notifies the
 * caller, and then clears the reply state. invoke uses create to build a fresh copy bound to the
 * given continuation and runs invokeSuspend on that copy. invokeSuspend reads the parent id from
 * the RepliesUiState held in uiStateFlow, passes it to QualaNiaCommentsViewModel.deleteComment,
 * invokes onComplete, and finally calls clearReply on the replies view model.
 */
package app.comment.report;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;
import app.sets.MutableStateHolder;

import core.Unit;

import functions.Function0;
import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel;
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel;

import suspending.SuspendLambda;

public final class CommentDeleteCoroutine extends SuspendLambda implements Function2 {
    public final QualaNiaCommentsViewModel commentsViewModel;
    public final Function0 onComplete;
    public final QualaNiaRepliesViewModel repliesViewModel;
    public final MutableStateHolder uiStateFlow;

    public CommentDeleteCoroutine(QualaNiaCommentsViewModel commentsViewModel, Function0 onComplete,
                                  QualaNiaRepliesViewModel repliesViewModel, MutableStateHolder uiStateFlow,
                                  Continuation continuation) {
        super(2, continuation);
        this.commentsViewModel = commentsViewModel;
        this.onComplete = onComplete;
        this.repliesViewModel = repliesViewModel;
        this.uiStateFlow = uiStateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentDeleteCoroutine(this.commentsViewModel, this.onComplete, this.repliesViewModel, this.uiStateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument must be a CoroutineScope or the cast throws. invoke returns Unit
        // whatever invokeSuspend returns.
        CommentDeleteCoroutine result = (CommentDeleteCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object final_data) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(final_data);
        // uiStateFlow must hold a RepliesUiState. The id is read when the body runs, not when the
        // coroutine is created, so whatever parent is current at that moment is the one deleted.
        long topId = ((RepliesUiState) this.uiStateFlow.getValue()).parentComment.id;
        QualaNiaCommentsViewModel viewModel = this.commentsViewModel;
        viewModel.getClass();
        QualaNiaCommentsViewModel.deleteComment(viewModel, topId);
        // onComplete runs before clearReply, so an exception thrown by the callback skips the
        // clearing step.
        this.onComplete.invoke();
        this.repliesViewModel.clearReply();
        return Unit.INSTANCE;
    }
}
