/*
 * Reports a stored error to a callback, then removes the first entry from the view model's
 * errorEvents list. The constructor captures the callback, the error and the view model, and
 * create builds an identical instance for a new continuation. invoke calls create and then runs
 * invokeSuspend at once, returning Unit. The error goes to onError before any state changes, so if
 * the callback throws, the event stays in the list.
 */
package app.address.state;

import app.continuations.Continuation2;

import app.continuations.impl.SuspendLambda;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

public final class ErrorEffect extends SuspendLambda implements SuspendFunction2 {

    public final Function1 onError;
    public final Throwable error;
    public final AddressViewModel viewModel;

    public ErrorEffect(Function1 onError, Throwable error, AddressViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ErrorEffect(onError, error, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorEffect i = (ErrorEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        i.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        onError.invoke(error);
        MutableStateFlow mutablestateflow;
        Object value;
        CurrencyType currentState;
        // Retry loop: read the current state, copy it with errorEvents minus its first element,
        // and try again if another writer changed mutableState between getValue and compareAndSet.
        // Because the copy is rebuilt from the fresh value each time, a concurrent update is never
        // overwritten.
        do {
            mutablestateflow = this.viewModel.mutableState;
            value = mutablestateflow.getValue();
            currentState = (CurrencyType) value;
        } while (!mutablestateflow.compareAndSet(value,
                CurrencyType.copy(currentState, false, null, null, null, null, null, null, null, null, null, false, null, false, false, false,
                null, null, null, CollectionUtils.drop((Iterable) currentState.errorEvents, 1), 2097151)));
        return Unit.INSTANCE;
    }
}
