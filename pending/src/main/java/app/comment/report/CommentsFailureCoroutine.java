/*
 * Coroutine body run after a comments failure. It looks up a string resource, resets the comments
 * view model's state, and then invokes onComplete. invoke binds a fresh copy made by create to the
 * given continuation, runs it, and returns Unit.
 */
package app.comment.report;

import android.content.Context;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;

import core.Unit;

import functions.Function0;
import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel;

import suspending.SuspendLambda;

import utils.ErrorRaiser;

public final class CommentsFailureCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final QualaNiaCommentsViewModel commentsViewModel;
    public final Function0 onComplete;

    public CommentsFailureCoroutine(
            Context context,
            QualaNiaCommentsViewModel commentsViewModel,
            Function0 onComplete,
            Continuation continuation) {
        // The arity of 2 passed to the superclass matches invoke's two arguments: the scope and
        // the completion.
        super(2, continuation);
        this.context = context;
        this.commentsViewModel = commentsViewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CommentsFailureCoroutine(
                this.context,
                this.commentsViewModel,
                this.onComplete,
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CommentsFailureCoroutine result = (CommentsFailureCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object final_data) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(final_data);
        Context ctx = this.context;
        // This lookup comes first, so if it throws, neither resetState nor onComplete runs.
        ErrorRaiser.getStringOrRaise(ctx, 2132017428, "getString(...)", ctx);
        // The state is reset before the callback, so onComplete is invoked only after the view
        // model has been reset.
        this.commentsViewModel.resetState();
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
