/*
 * Coroutine step that shortens the event pass view model's received-currency list by one in its UI
 * state flow. invoke creates a fresh instance for the continuation and runs its body at once,
 * returning Unit.
 */
package app.galnenor.eventpass;

import kotlin.Unit;

import kr.landebex.solroro.feature.eventpass.EventPassViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventPassClearCurrenciesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EventPassViewModel viewModel;

    public EventPassClearCurrenciesCoroutine(final EventPassViewModel viewModel, final kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object value, final kotlin.coroutines.Continuation completion) {
        return new EventPassClearCurrenciesCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        EventPassClearCurrenciesCoroutine coroutine = (EventPassClearCurrenciesCoroutine) this.create(p1, (kotlin.coroutines.Continuation) p2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        MutableStateFlow uiState = this.viewModel.mutableUiState;

        // Drops the first received currency.
        while (true) {
            Object current = uiState.getValue();
            EventPassUiState state = (EventPassUiState) current;
            // Mask 2039 is 0x7F7, whose only clear bit is 0x8, so receivedCurrencies alone takes
            // the new argument and every other field keeps its value; drop on an empty list yields
            // an empty list.
            EventPassUiState updated = EventPassUiState.copy(state, false, false, false, kotlin.collections.CollectionsKt.drop(state.receivedCurrencies, 1), null, null, false, null, false, false, null, 2039);
            // If another writer changed the state after getValue, compareAndSet fails and the drop
            // is redone on the newer list, so no update is lost or applied twice.
            if (uiState.compareAndSet(current, updated)) {
                return Unit.INSTANCE;
            }
        }
    }
}
