/*
 * Coroutine body that handles one reported error. It passes the throwable to onError, resets the
 * view model's state, runs onRetry, and then removes the first entry from the state's errors list.
 * invoke builds a fresh instance through create with the given continuation and runs invokeSuspend
 * at once. The body has no suspension point, so every step finishes before invoke returns.
 */
package app.viewmodel;

import base.Unit;

import app.ui5.CollectionUtils;

import app.ui4.DialogComponents;

import coroutineimpl.SuspendLambda;

import coroutines.Continuation;

import app.flow6.MutableStateFlow;

import functions.Function0;
import functions.Function2;

import app.coroutines2.CoroutineSingletons;

import kotlin.jvm.functions.Function1;

public final class ErrorRetryAction extends SuspendLambda implements Function2 {
    public final Throwable $error;
    public final Function1 $onError;
    public final Function0 $onRetry;
    public final ResettableViewModel this$0;

    public ErrorRetryAction(Function1 function1, Throwable th, ResettableViewModel resettableViewModel, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.$onError = function1;
        this.$error = th;
        this.this$0 = resettableViewModel;
        this.$onRetry = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorRetryAction(this.$onError, this.$error, this.this$0, this.$onRetry, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((ErrorRetryAction) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        this.$onError.invoke(this.$error);
        // reset installs a fresh MelvoDexLoadingUiState. The errors trimmed below therefore come
        // from the state as it stands after reset and onRetry, not from the state before them.
        this.this$0.reset();
        this.$onRetry.invoke();
        MutableStateFlow mutableStateFlow = this.this$0.uiState;
        Object value;
        MelvoDexLoadingUiState melvoDexLoadingUiState;
        // Compare-and-set loop: it rereads and rebuilds the state until no other writer has
        // changed it in between, so a concurrent update is not lost. In copy$default, mask 15
        // keeps the first four fields at their current values and replaces only errors, with the
        // list minus its first item.
        do {
            value = mutableStateFlow.getValue();
            melvoDexLoadingUiState = (MelvoDexLoadingUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, MelvoDexLoadingUiState.copy$default(melvoDexLoadingUiState, null, 0, null, CollectionUtils.drop(melvoDexLoadingUiState.errors, 1), 15)));
        return Unit.INSTANCE;
    }
}
