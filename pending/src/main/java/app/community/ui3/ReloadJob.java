/*
 * Runs a coroutine body holding a no-argument callback and a NicknameViewModel. When it runs, it
 * first invokes the callback, then calls resetFilters on the view model, and completes with Unit
 * without suspending. create rebuilds it with the same two captured values, and invoke runs the
 * new instance at once.
 */
package app.community.ui3;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.functions.Function0;
import app.functions.Function2;
import app.lambdas.SuspendLambda;
import app.lang.Unit;
import app.ui4.DialogComponents;

public final class ReloadJob extends SuspendLambda implements Function2 {
    public final Function0 onStart;
    public final NicknameViewModel target;

    public ReloadJob(Function0 function0, NicknameViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.onStart = function0;
        this.target = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadJob(this.onStart, this.target, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadJob scope = ((ReloadJob) create((CoroutineScope) obj, (Continuation) obj2));
        Unit unit = Unit.INSTANCE;
        scope.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(object);
        // The callback runs before resetFilters, so whatever it changes is already in place when
        // the filters are reset.
        Function0 onStart = this.onStart;
        onStart.invoke();
        NicknameViewModel target = this.target;
        target.resetFilters();
        return Unit.INSTANCE;
    }
}
