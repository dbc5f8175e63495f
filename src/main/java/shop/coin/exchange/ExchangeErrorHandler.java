/*
 * A coroutine body that reports one error to a callback and then shortens the view model's queued
 * error list by one entry. create copies the callback, the error and the view model into a new
 * instance bound to the continuation. invoke runs that instance's invokeSuspend with Unit. The
 * body never suspends, so it finishes in one pass.
 */
package shop.coin.exchange;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class ExchangeErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 onError;

    public final Throwable error;

    public final CoinExchangeViewModel viewModel;

    public ExchangeErrorHandler(Function1 onError, Throwable error, CoinExchangeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExchangeErrorHandler(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExchangeErrorHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(result);
        // The callback runs before the state is written, so while it runs the state still holds
        // the old error list.
        this.onError.invoke(this.error);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        CoinExchangeUiState coinExchangeUiState;
        // Drop the first queued error once it has been handled
        do {
            // drop(1) turns [a, b] into [b] and leaves an empty list empty. The write is retried
            // whenever another writer changed the state first.
            value = mutableStateFlow.getValue();
            coinExchangeUiState = (CoinExchangeUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, coinExchangeUiState.withErrors(CollectionsKt.drop((Iterable) coinExchangeUiState.getErrors(), 1))));
        return Unit.INSTANCE;
    }
}
