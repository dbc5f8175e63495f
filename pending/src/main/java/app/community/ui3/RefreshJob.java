/*
 * Runs a coroutine body that calls startCollectors on the NicknameViewModel captured at
 * construction, then completes with Unit without ever suspending. create copies the captured view
 * model into a fresh instance for each scope, and invoke builds that instance and runs
 * invokeSuspend on it directly.
 */
package app.community.ui3;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.functions.Function2;
import app.lambdas.SuspendLambda;
import app.lang.Unit;
import app.ui4.DialogComponents;

public final class RefreshJob extends SuspendLambda implements Function2 {
    public final NicknameViewModel target;

    public RefreshJob(NicknameViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.target = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshJob(this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any value invokeSuspend returns is discarded, so invoke always hands back Unit.
        RefreshJob scope = ((RefreshJob) create((CoroutineScope) obj, (Continuation) obj2));
        Unit unit = Unit.INSTANCE;
        scope.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(object);
        NicknameViewModel viewModel = this.target;
        viewModel.startCollectors();
        return Unit.INSTANCE;
    }
}
