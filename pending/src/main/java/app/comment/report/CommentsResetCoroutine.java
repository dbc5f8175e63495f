/*
 * Coroutine body that looks up a string resource, resets the comments view model, reinitialises
 * it, and then invokes onComplete. invoke binds a copy made by create to the continuation, runs
 * it, and returns Unit.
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

public final class CommentsResetCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final QualaNiaCommentsViewModel commentsViewModel;
    public final Function0 onComplete;

    public CommentsResetCoroutine(
            Context context,
            QualaNiaCommentsViewModel commentsViewModel,
            Function0 onComplete,
            Continuation continuation
    ) {
        super(2, continuation);
        this.context = context;
        this.commentsViewModel = commentsViewModel;
        this.onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsResetCoroutine(
                this.context,
                this.commentsViewModel,
                this.onComplete,
                continuation
        );
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CommentsResetCoroutine result = (CommentsResetCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        Context ctx = this.context;
        // The lookup comes before any view-model call, so if it throws, the state is neither reset
        // nor reinitialised.
        ErrorRaiser.getStringOrRaise(ctx, 2132017427, "getString(...)", ctx);
        // resetState runs before initialize, so initialisation starts from the reset state.
        // onComplete is invoked only after both steps have finished.
        this.commentsViewModel.resetState();
        this.commentsViewModel.initialize();
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }
}
