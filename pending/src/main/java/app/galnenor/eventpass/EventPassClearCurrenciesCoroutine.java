package app.galnenor.eventpass;

import ig.z_2;

import kr.landebex.solroro.feature.eventpass.EventPassViewModel;

import oj.z1_2;

public final class EventPassClearCurrenciesCoroutine extends og.h_2 implements ug.n_2 {
    public final EventPassViewModel viewModel;

    public EventPassClearCurrenciesCoroutine(final EventPassViewModel viewModel, final mg.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final mg.d_2 create(final Object value, final mg.d_2 completion) {
        return new EventPassClearCurrenciesCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        EventPassClearCurrenciesCoroutine coroutine = (EventPassClearCurrenciesCoroutine) this.create(p1, (mg.d_2) p2);
        coroutine.invokeSuspend(z_2.a);
        return z_2.a;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        eu.a_2.r1(result);
        z1_2 uiState = this.viewModel.mutableUiState;

        // Drops the first received currency.
        while (true) {
            Object current = uiState.getValue();
            EventPassUiState state = (EventPassUiState) current;
            // 2039 is 0x7F7, so only receivedCurrencies is replaced. The list is derived from the
            // state read on this pass, so currencies added concurrently survive a retry.
            EventPassUiState updated = EventPassUiState.copy(state, false, false, false, jg.r_2.u1(state.receivedCurrencies, 1), null, null, false, null, false, false, null, 2039);
            if (uiState.j(current, updated)) {
                return z_2.a;
            }
        }
    }
}
