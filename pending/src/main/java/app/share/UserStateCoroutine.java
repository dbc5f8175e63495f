/*
 * Writes each incoming PredicateInput into a shared MutableState. Each invoke creates a new
 * coroutine that holds the input and runs its body at once. The body rethrows a failed result and
 * otherwise stores the input as the state's value.
 */
package app.share;

import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import compose.runtime.internal.MutableState;
import continuations.Continuation2;
import functions.SuspendFunction2;
import kr.landebex.solroro.MainActivity;
import lang.Unit;
import suspension.SuspendLambda;

public final class UserStateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final MutableState<PredicateInput> state;
    public Object value;

    public UserStateCoroutine(MutableState<PredicateInput> mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.state = mutableState;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        UserStateCoroutine coroutine = new UserStateCoroutine(this.state, continuation);
        // The input goes into value here, because invokeSuspend reads it from this field rather
        // than from its argument.
        coroutine.value = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        UserStateCoroutine coroutine = (UserStateCoroutine) create((PredicateInput) input, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        PredicateInput input = (PredicateInput) this.value;
        int initialValue = MainActivity.initialValue;
        this.state.setValue(input);
        return Unit.INSTANCE;
    }
}
