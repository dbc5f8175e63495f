/*
 * Coroutine body that removes the current parent comment from the comments list held by
 * QualaNiaCommentsViewModel, then clears the reply state and notifies the caller. invokeSuspend
 * first looks up a string resource, reads the parent id from the RepliesUiState in uiStateFlow,
 * and rewrites commentsState in a compare-and-set loop. After that loop it calls clearReply and
 * onComplete, in that order. invoke runs a fresh copy made by create and returns Unit.
 */
package app.comment.report;

import android.content.Context;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;
import app.sets.MutableStateHolder;

import collections.CollectionUtils;

import core.Unit;

import functions.Function0;
import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel;
import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel;

import stateflow.MutableStateFlow;

import suspending.SuspendLambda;

import utils.ErrorRaiser;

import java.util.List;

public final class CommentRemoveCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final QualaNiaCommentsViewModel commentsViewModel;
    public final QualaNiaRepliesViewModel repliesViewModel;
    public final Function0 onComplete;
    public final MutableStateHolder uiStateFlow;

    public CommentRemoveCoroutine(Context context, QualaNiaCommentsViewModel commentsViewModel,
                                  QualaNiaRepliesViewModel repliesViewModel, Function0 onComplete,
                                  MutableStateHolder uiStateFlow, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.commentsViewModel = commentsViewModel;
        this.repliesViewModel = repliesViewModel;
        this.onComplete = onComplete;
        this.uiStateFlow = uiStateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentRemoveCoroutine(context, commentsViewModel, repliesViewModel,
                onComplete, uiStateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommentRemoveCoroutine result = (CommentRemoveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object production) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(production);
        Context ctx = this.context;
        // The resource lookup happens before any state is changed, so if it throws, the comments
        // list is left as it was.
        ErrorRaiser.getStringOrRaise(ctx, 2132018782, "getString(...)", ctx);

        // uiStateFlow must hold a RepliesUiState, otherwise the cast throws.
        long parentCommentId = ((RepliesUiState) this.uiStateFlow.getValue()).parentComment.id;

        // Read-modify-write loop. Each pass reads the current list again and builds a new list
        // from it, so another writer's update made in between is not overwritten.
        while (true) {
            MutableStateFlow commentsState = this.commentsViewModel.commentsState;
            Object initial = commentsState.getValue();
            List commentList = (List) initial;
            // The entry to drop is found by equality with a new DefaultRalveNo made from the
            // parent id.
            Object modifiedList = CollectionUtils.minusElement(commentList, new DefaultRalveNo(parentCommentId));
            // compareAndSet returns false if commentsState no longer holds the value read above.
            // In that case the loop repeats with the newer list; on success it exits.
            boolean success = commentsState.compareAndSet(initial, modifiedList);
            if (success) break;
        }

        // The reply state is cleared before onComplete runs, which is the opposite order to the
        // delete variant.
        this.repliesViewModel.clearReply();
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
