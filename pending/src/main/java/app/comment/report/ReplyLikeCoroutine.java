/*
 * Coroutine body that reads the parent comment id from the RepliesUiState in uiStateFlow, passes
 * it to QualaNiaCommentsViewModel.removeComment, and then clears the reply state. invoke binds a
 * fresh copy made by create to the continuation, runs it, and returns Unit.
 */
package app.comment.report;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;
import app.sets.MutableStateHolder;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel;
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel;

import suspending.SuspendLambda;

public final class ReplyLikeCoroutine extends SuspendLambda implements Function2 {
    public final QualaNiaCommentsViewModel commentsViewModel;
    public final QualaNiaRepliesViewModel repliesViewModel;
    public final MutableStateHolder uiStateFlow;

    public ReplyLikeCoroutine(
            QualaNiaCommentsViewModel commentsViewModel,
            QualaNiaRepliesViewModel repliesViewModel,
            MutableStateHolder uiStateFlow,
            Continuation continuation
    ) {
        super(2, continuation);
        this.commentsViewModel = commentsViewModel;
        this.repliesViewModel = repliesViewModel;
        this.uiStateFlow = uiStateFlow;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReplyLikeCoroutine(
                this.commentsViewModel,
                this.repliesViewModel,
                this.uiStateFlow,
                continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope or the cast throws. The body runs synchronously.
        ReplyLikeCoroutine result = (ReplyLikeCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        // uiStateFlow must hold a RepliesUiState. The id is taken when the body runs, so a parent
        // that changed before then is the one acted on.
        long commentId = ((RepliesUiState) this.uiStateFlow.getValue()).parentComment.id;
        QualaNiaCommentsViewModel viewModel = this.commentsViewModel;
        long targetCommentId = commentId;
        viewModel.getClass();
        // removeComment is called as a static method with the view model as its first argument.
        // The preceding getClass() call only dereferences viewModel, so a null view model throws
        // at that point.
        QualaNiaCommentsViewModel.removeComment(viewModel, targetCommentId);
        // Runs only after removeComment returns, so an exception there leaves the reply state as
        // it was.
        this.repliesViewModel.clearReply();
        return Unit.INSTANCE;
    }
}
