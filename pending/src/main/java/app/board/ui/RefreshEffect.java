/*
 * Coroutine body that asks the captured CommunitySearchPostViewModel to refresh its data once and
 * then completes. create makes a fresh copy holding the same view model, and invoke runs that copy
 * with Unit as its resume value.
 */
package app.board.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ CommunitySearchPostViewModel viewModel;

    public RefreshEffect(CommunitySearchPostViewModel communitySearchPostViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = communitySearchPostViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshEffect(viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwIfFailure(obj);
        // refreshData takes no continuation, so this body never suspends and finishes as soon as
        // refreshData returns.
        viewModel.refreshData();
        return Unit.INSTANCE;
    }
}
