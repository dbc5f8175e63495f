/*
 * Handles one billing result event for the event pass view model by updating its UI state flow.
 * create stores the event so invokeSuspend can read it. Failures other than a user cancel either
 * go to the view model's billing-failure handler or set a billing error, and a success decides
 * whether the completion dialog shows. Every event, including cancels and unrecognised types, then
 * clears the billing-in-progress flag and calls observeBilling.
 */
package app.galnenor.eventpass;

import app.model.GalnenorError;
import app.model.ActionCallback;
import app.model.FailBillingClientSetup;
import app.model.FailOrder;
import app.model.FailResult;
import app.model.SuccessResult;
import app.model.UserCancelError;

import kotlin.Unit;

import kr.landebex.solroro.feature.eventpass.EventPassViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventPassEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object event;
    public final EventPassViewModel viewModel;

    public EventPassEventCollector(EventPassViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        EventPassEventCollector context = new EventPassEventCollector(this.viewModel, completion);
        context.event = value;
        return context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        EventPassEventCollector cast = (EventPassEventCollector) create(p1, (kotlin.coroutines.Continuation) p2);
        cast.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ActionCallback event = (ActionCallback) this.event;
        EventPassViewModel viewModel = this.viewModel;
        if (event instanceof FailResult) {
            GalnenorError error = ((FailResult) event).error;
            // A cancellation by the user needs no error state.
            if (!(error instanceof UserCancelError)) {
                // Setup and order failures are handed to the view model instead of setting the
                // error flag here.
                if ((error instanceof FailBillingClientSetup) || (error instanceof FailOrder)) {
                    EventPassViewModel.onBillingFailure(viewModel);
                } else {
                    MutableStateFlow uiState = viewModel.mutableUiState;

                    while (true) {
                        Object current = uiState.getValue();
                        // Mask 1759 is 0x6DF; its clear bits 0x20 and 0x100 set
                        // requestingEventPassItem to null and hasBillingError to true.
                        EventPassUiState updated = EventPassUiState.copy((EventPassUiState) current, false, false, false, null, null, null, false, null, true, false, null, 1759);
                        if (uiState.compareAndSet(current, updated)) {
                            break;
                        }
                    }
                }
            }
        } else if (event instanceof SuccessResult) {
            MutableStateFlow uiState = viewModel.mutableUiState;

            while (true) {
                Object current = uiState.getValue();
                EventPassUiState state = (EventPassUiState) current;
                // Mask 1983 is 0x7BF, clearing only 0x40, so the completion dialog shows exactly
                // when an item was being requested.
                EventPassUiState updated = EventPassUiState.copy(state, false, false, false, null, null, null, state.requestingEventPassItem != null, null, false, false, null, 1983);
                if (uiState.compareAndSet(current, updated)) {
                    break;
                }
            }
        }

        MutableStateFlow uiState = viewModel.mutableUiState;

        while (true) {
            Object current = uiState.getValue();
            // Mask 2045 is 0x7FD, clearing only 0x2, so this resets isBillingRequesting to false
            // after any branch, in a compare-and-set separate from the branch's own.
            EventPassUiState updated = EventPassUiState.copy((EventPassUiState) current, false, false, false, null, null, null, false, null, false, false, null, 2045);
            if (uiState.compareAndSet(current, updated)) {
                break;
            }
        }
        // Called only once the reset above has been applied.
        viewModel.observeBilling();
        return Unit.INSTANCE;
    }
}
