/*
 * Coroutine body that only calls resetState on the comments view model. invoke creates a fresh
 * copy through create, runs it with Unit as the resume value, and returns Unit.
 */
package app.comment.report;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaCommentsViewModel;

import suspending.SuspendLambda;

public final class CommentsLoadCoroutine extends SuspendLambda implements Function2 {
    public final QualaNiaCommentsViewModel viewModel;

    public CommentsLoadCoroutine(QualaNiaCommentsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentsLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws. The copy runs
        // synchronously, and its return value is discarded.
        CommentsLoadCoroutine result = (CommentsLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object final_data) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value is checked before resetState, so resetState is skipped if this call
        // throws.
        ArtistSelectionScreenKt.throwIfResultFailed(final_data);
        this.viewModel.resetState();
        return Unit.INSTANCE;
    }
}
