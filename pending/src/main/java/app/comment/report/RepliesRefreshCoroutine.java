/*
 * Coroutine body that only calls clearReply on the replies view model. invoke binds a fresh copy
 * made by create to the continuation, runs it, and returns Unit.
 */
package app.comment.report;

import app.coroutines2.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.galnenor.open.ui.comments.QualaNiaRepliesViewModel;

import suspending.SuspendLambda;

public final class RepliesRefreshCoroutine extends SuspendLambda implements Function2 {
    public final QualaNiaRepliesViewModel viewModel;

    public RepliesRefreshCoroutine(QualaNiaRepliesViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RepliesRefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope must be a CoroutineScope or the cast throws. The body runs immediately, and
        // its result is not returned.
        RepliesRefreshCoroutine result = (RepliesRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object production) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(production);
        this.viewModel.clearReply();
        return Unit.INSTANCE;
    }
}
