/*
 * Suspend body that reports one error to a callback and then removes the first entry of the view
 * model's error list. It never suspends. It rethrows any failure in the resume value, calls
 * $onError with the stored Throwable, and then updates stateFlow.
 */
package app.referral.terms;

import app.function.Function2;

import kotlin.jvm.functions.Function1;

import app.lang.Unit;

import app.ui5.CollectionUtils;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ui4.DialogComponents;

import app.continuation.Continuation2;

import app.lambda.SuspendLambda;

public final class UpdateStateCoroutine extends SuspendLambda implements Function2 {
    public final Function1 $onError;
    public final Throwable $throwable;
    public final StateViewModel $viewModel;

    public UpdateStateCoroutine(Function1 function1, Throwable th, StateViewModel stateViewModel, Continuation2 continuation2) {
        this.$onError = function1;
        this.$throwable = th;
        this.$viewModel = stateViewModel;
        super(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateStateCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new UpdateStateCoroutine(this.$onError, this.$throwable, this.$viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback runs before the state changes, so if it throws, the error stays in the
        // list.
        this.$onError.invoke(this.$throwable);
        MutableStateFlow mutableStateFlow = this.$viewModel.stateFlow;
        // Atomically removes the error that was just reported
        while (true) {
            // If another writer changes the state between getValue and compareAndSet, the swap
            // fails and the loop reads the value again.
            Object value = mutableStateFlow.getValue();
            TermsUiState termsUiState = (TermsUiState) value;
            // Mask 63 sets bits 0 to 5, so the first six fields keep their current values and only
            // errors is replaced. drop(1) on an empty list returns an empty list.
            if (mutableStateFlow.compareAndSet(value, TermsUiState.copy$default(termsUiState, null, false, null, false, false, false, CollectionUtils.drop((Iterable) termsUiState.errors, 1), 63))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
