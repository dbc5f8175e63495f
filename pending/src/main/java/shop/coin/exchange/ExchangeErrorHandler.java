package shop.coin.exchange;

import app.continuation.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.suspend.SuspendLambda;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

/**
 * Coroutine body that hands one error to onError and then removes the first entry from the view
 * model's error list.
 */
public final class ExchangeErrorHandler extends SuspendLambda implements SuspendFunction2 {

    public final Function1 onError;

    public final Throwable error;

    public final CoinExchangeViewModel viewModel;

    public ExchangeErrorHandler(Function1 onError, Throwable error, CoinExchangeViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each run gets a fresh instance bound to the same callback, error and view model.
        return new ExchangeErrorHandler(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExchangeErrorHandler) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // The callback runs before the list is changed, so the error is still in the state while
        // onError handles it.
        this.onError.invoke(this.error);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        CoinExchangeUiState coinExchangeUiState;
        // Drop the first queued error once it has been handled
        do {
            value = mutableStateFlow.getValue();
            coinExchangeUiState = (CoinExchangeUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, CoinExchangeUiState.copy(coinExchangeUiState, false, false, null, null, 0L, 0L, null, 0L, 0L, 0L, null, CollectionUtils.drop((Iterable) coinExchangeUiState.errors, 1), 8191)));
        return Unit.INSTANCE;
    }
}
