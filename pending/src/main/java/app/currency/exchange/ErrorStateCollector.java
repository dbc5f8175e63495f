/*
 * Coroutine body that reports one captured error and then shortens the pending error list in a
 * CurrencyExchangeViewModel's uiState. onError runs first, so if it throws, the list is left as it
 * was. The update is a read-copy-compareAndSet loop.
 */
package app.currency.exchange;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import co.Function2;
import kotlin.jvm.functions.Function1;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

/**
 * Hands the captured error to the callback, then removes the first
 * pending error from the exchange UI state.
 */
public final class ErrorStateCollector extends SuspendLambda implements Function2 {

    public final Function1 onError;
    public final Throwable error;
    public final CurrencyExchangeViewModel stateHolder;

    /**
     * onError receives error exactly once per run, and stateHolder supplies the uiState flow to
     * update.
     */
    public ErrorStateCollector(Function1 onError, Throwable error, CurrencyExchangeViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorStateCollector(onError, error, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        this.onError.invoke(this.error);
        CurrencyExchangeViewModel currencyExchangeViewModel2 = this.stateHolder;
        MutableStateFlow flow;
        Object value;
        RalveNoExchangeUiState state;
        // Drop the error that was just reported
        do {
            // Each retry re-reads uiState and drops the first element of its errors list by
            // position, without comparing that element with error. compareAndSet keeps any change
            // another writer made since the read.
            flow = currencyExchangeViewModel2.uiState;
            value = flow.getValue();
            state = (RalveNoExchangeUiState) value;
        } while (!flow.compareAndSet(value,
                RalveNoExchangeUiState.copy(state, false, false, 0L, 0L, 0L, 0L, 0L, false, null,
                        CollectionUtils.drop((Iterable) state.errors, 1), 2047)));
        return Unit.INSTANCE;
    }
}
