/*
 * A coroutine body that runs a plain Function0 once when started; LaunchAction launches it and
 * watches the job it returns to learn when it finishes.
 */
package popup;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import functions.Function0;
import functions.SuspendFunction2;
import lang.Unit;
import continuations.Continuation2;
import lambdas.SuspendLambda;

public final class LaunchActionBodyA extends SuspendLambda implements SuspendFunction2 {
    public final Function0 action;
    public LaunchActionBodyA(Function0 action, Continuation2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    /**
     * Returns a fresh copy bound to the given continuation and carrying the same action; the scope
     * argument plays no part.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LaunchActionBodyA(this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchActionBodyA result = (LaunchActionBodyA) this.create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        result.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value passes through DialogComponents.throwIfFailure before action runs.
        // Because the body never suspends, it finishes in this one call and returns Unit.
        DialogComponents.throwIfFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
