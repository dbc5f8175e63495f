/*
 * A coroutine body that hands one Throwable to a callback, then removes the head of the error list
 * in the VoteViewModel's uiState. It never suspends. invoke builds a fresh instance through create
 * and runs it at once with Unit.
 */
package app.cheering;

import app.ui4.DialogComponents;

import co.Function2;

import kotlin.jvm.functions.Function1;

import mn.Unit;

import app.ui5.CollectionsKt;

import app.coroutines.CoroutineScope;

import rn.Continuation;

import app.flow6.MutableStateFlow;

import app.coroutines2.CoroutineSingletons;

import tn.SuspendLambda;

public final class ErrorHandlingAction extends SuspendLambda implements Function2 {
    public final Function1 callback;
    public final Throwable error;
    public final VoteViewModel state;

    public ErrorHandlingAction(Function1 callback, Throwable error, VoteViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.error = error;
        this.state = vm;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Throwable error = this.error;
        VoteViewModel state = this.state;
        return new ErrorHandlingAction(this.callback, error, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorHandlingAction handler = (ErrorHandlingAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback runs before the state update. If it throws, the body stops and the error
        // list is left unchanged.
        this.callback.invoke(this.error);
        MutableStateFlow stateFlow;
        Object oldValue;
        VoteDetailUiState value;
        // Drops the handled error from the state
        do {
            // The first element is dropped whichever Throwable was reported, so callers should
            // pass the error at the head of value.errors. Each retry re-reads uiState, and the
            // update only lands when compareAndSet still sees the value the copy was built from.
            stateFlow = this.state.uiState;
            oldValue = stateFlow.getValue();
            value = (VoteDetailUiState) oldValue;
        } while (!stateFlow.compareAndSet(oldValue, VoteDetailUiState.copy(value, false, null,
                null, null, false, null,
                false, false, false, null,
                CollectionsKt.drop((Iterable) value.errors, 1),
                4095)));
        return Unit.INSTANCE;
    }
}
