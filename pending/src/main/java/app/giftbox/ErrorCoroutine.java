/*
 * Passes a recorded error to a callback and then removes the head entry of the view model's error
 * list. create copies the action, the error and the view model into a fresh instance bound to the
 * new continuation. invoke builds that instance and runs invokeSuspend at once, and its body
 * finishes without suspending.
 */
package app.giftbox;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;

import functions.SuspendFunction2;

import stdlib.Unit;
import kotlin.jvm.functions.Function1;

import continuations.Continuation2;

import lambdas.SuspendLambda;

public final class ErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 action;
    public final Throwable error;
    public final PageViewModel viewModel;

    public ErrorCoroutine(Function1 function1, Throwable th, PageViewModel pageViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.action = function1;
        this.error = th;
        this.viewModel = pageViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        Function1 function1 = this.action;
        Throwable th = this.error;
        PageViewModel pageViewModel = this.viewModel;
        return new ErrorCoroutine(function1, th, pageViewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorCoroutine errorCoroutine = (ErrorCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        errorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The action runs before state changes, so a callback that reads state still finds this
        // error listed.
        this.action.invoke(this.error);
        PageViewModel pageViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = pageViewModel.state;
        // The loop retries until compareAndSet wins, so an update from a concurrent writer is not
        // lost. Mask 31 (binary 11111) keeps the first five fields, so only errors is replaced.
        // drop(errors, 1) takes off the head, e.g. [e1, e2] becomes [e2].
        Object value;
        GiftBoxUiState giftBoxUiState;
        // drop the error that has just been handed to the action
        do {
            value = mutableStateFlow.getValue();
            giftBoxUiState = (GiftBoxUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, GiftBoxUiState.copy$default(giftBoxUiState, false, null, null, false, false, CollectionUtils.drop((Iterable) giftBoxUiState.errors, 1), 31)));
        return Unit.INSTANCE;
    }
}
