/*
 * Coroutine body that reads the integer held in valueState and runs onMatch when it equals
 * targetValue. invoke makes a new instance through create and runs it right away. The body has no
 * suspension point, so the check happens exactly once per invoke.
 */
package app.viewmodel;

import base.Unit;

import app.ui4.DialogComponents;

import coroutineimpl.SuspendLambda;

import coroutines.Continuation;

import functions.Function0;
import functions.Function2;

import app.coroutines2.CoroutineSingletons;

import compose.runtime.internal.ComposeState;

public final class ValueMatchAction extends SuspendLambda implements Function2 {
    public final Function0 $onMatch;
    public final int $targetValue;
    public final ComposeState $valueState;

    public ValueMatchAction(int i, Function0 function0, ComposeState composeState, Continuation continuation) {
        super(2, continuation);
        this.$targetValue = i;
        this.$onMatch = function0;
        this.$valueState = composeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ValueMatchAction(this.$targetValue, this.$onMatch, this.$valueState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((ValueMatchAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        int intValue = ((Number) this.$valueState.getValue()).intValue();
        int i = this.$targetValue;
        // A target of zero or below never fires. With target 3 and state 3, onMatch runs; with
        // target 0 and state 0, it does not.
        if (intValue == i && i > 0) {
            this.$onMatch.invoke();
        }
        return Unit.INSTANCE;
    }
}
