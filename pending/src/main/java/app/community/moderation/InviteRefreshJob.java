/*
 * Coroutine body that asks the captured InviteViewModel to refresh. invoke builds a fresh copy
 * through create, bound to the given continuation and ignoring the scope, and runs invokeSuspend
 * with Unit. invokeSuspend passes the incoming result to DialogComponents.throwIfFailure and then
 * calls refresh, which launches RefreshStateCoroutine in the view model's scope. It returns Unit
 * without suspending.
 */
package app.community.moderation;

import continuations.Continuation2;
import core.Unit;
import app.coroutines.CoroutineScope;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import lambdas.SuspendLambda;
import app.ui4.DialogComponents;

public final class InviteRefreshJob extends SuspendLambda implements Function2 {
    public final InviteViewModel $viewModel;

    public InviteRefreshJob(InviteViewModel inviteViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewModel = inviteViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new InviteRefreshJob(this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((InviteRefreshJob)this.create(((CoroutineScope)p0), ((Continuation2)p1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        this.$viewModel.refresh();
        return Unit.INSTANCE;
    }
}
