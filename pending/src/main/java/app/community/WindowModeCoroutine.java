/*
 * Tells a callback which WindowMode to use, based on a Boolean state read when the coroutine runs.
 * invokeSuspend reads topMostState, maps true to TopMost and false to Free, and passes the result
 * to onModeChange. invoke builds a fresh instance through create and runs it to completion.
 */
package app.community;

import app.common.Unit;
import app.cont.Continuation2;
import app.cont2.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.functions.SuspendFunction2;
import app.ui4.DialogComponents;
import compose.runtime.internal.State;
import kotlin.jvm.functions.Function1;

public final class WindowModeCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final Function1 $onModeChange;
    public final State $topMostState;

    public WindowModeCoroutine(Function1 function1, State state, Continuation2 continuation2) {
        super(2, continuation2);
        this.$onModeChange = function1;
        this.$topMostState = state;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new WindowModeCoroutine(this.$onModeChange, this.$topMostState, continuation2);
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        WindowModeCoroutine coroutine = (WindowModeCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The state is read at run time, not at construction, so each launch picks up its current
        // value; a null or non-Boolean value throws here.
        WindowMode windowMode = ((Boolean) this.$topMostState.getValue()).booleanValue() ? WindowMode.TopMost : WindowMode.Free;
        this.$onModeChange.invoke(windowMode);
        return Unit.instance;
    }
}
