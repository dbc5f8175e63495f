package app.galnenor.eventpass;

import billing.BillingError;
import billing.BillingResult;
import app.model.FailBillingClientSetup;
import app.model.FailOrder;
import app.model.FailResult;
import app.model.SuccessResult;
import app.model.UserCancelError;

import ig.z_2;

import kr.landebex.solroro.feature.eventpass.EventPassViewModel;

import oj.z1_2;

public final class EventPassEventCollector extends og.h_2 implements ug.n_2 {
    public Object event;
    public final EventPassViewModel viewModel;

    public EventPassEventCollector(EventPassViewModel viewModel, mg.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 completion) {
        EventPassEventCollector context = new EventPassEventCollector(this.viewModel, completion);
        context.event = value;
        return context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EventPassEventCollector cast = (EventPassEventCollector) create(p1, (mg.d_2) p2);
        cast.invokeSuspend(z_2.a);
        return z_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        eu.a_2.r1(result);
        BillingResult event = (BillingResult) this.event;
        EventPassViewModel viewModel = this.viewModel;
        if (event instanceof FailResult) {
            BillingError error = ((FailResult) event).error;
            // A cancellation by the user needs no error state.
            if (!(error instanceof UserCancelError)) {
                // Only these two error kinds go to onBillingFailure. Any other non-cancel error
                // takes the state loop below.
                if ((error instanceof FailBillingClientSetup) || (error instanceof FailOrder)) {
                    EventPassViewModel.onBillingFailure(viewModel);
                } else {
                    z1_2 uiState = viewModel.mutableUiState;

                    while (true) {
                        Object current = uiState.getValue();
                        // 1759 is 0x6DF, which leaves bits 0x20 and 0x100 clear. So
                        // requestingEventPassItem becomes null and hasBillingError becomes true.
                        EventPassUiState updated = EventPassUiState.copy((EventPassUiState) current, false, false, false, null, null, null, false, null, true, false, null, 1759);
                        if (uiState.j(current, updated)) {
                            break;
                        }
                    }
                }
            }
        } else if (event instanceof SuccessResult) {
            z1_2 uiState = viewModel.mutableUiState;

            while (true) {
                Object current = uiState.getValue();
                EventPassUiState state = (EventPassUiState) current;
                // 1983 is 0x7BF, so only showEventPassBillingCompleteDialog changes. It is set
                // only when an item was being requested.
                EventPassUiState updated = EventPassUiState.copy(state, false, false, false, null, null, null, state.requestingEventPassItem != null, null, false, false, null, 1983);
                if (uiState.j(current, updated)) {
                    break;
                }
            }
        }

        // This runs for every event, including user cancels and unmatched types, and always after
        // the branch update. 2045 is 0x7FD, so it clears just isBillingRequesting before
        // observeBilling is called again.
        z1_2 uiState = viewModel.mutableUiState;

        while (true) {
            Object current = uiState.getValue();
            EventPassUiState updated = EventPassUiState.copy((EventPassUiState) current, false, false, false, null, null, null, false, null, false, false, null, 2045);
            if (uiState.j(current, updated)) {
                break;
            }
        }
        viewModel.observeBilling();
        return z_2.a;
    }
}
