/*
 * A one-shot coroutine body that moves the orderer info from the pending event of a MutableState
 * into the TrackingViewModel's uiState, then tells the CartViewModel to consume that event. create
 * copies the three captures for a new continuation, invoke runs the copy at once, and
 * invokeSuspend finishes without suspending.
 */
package app.content;

import androidx.fragment.app.g0_2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ordering.CartViewModel;

import app.punch2.PunchProjectOrdererInfo;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import app.ordering.InfoUpdated;

import app.ordering.PunchProjectOrdererInfoUiState;

import compose.runtime.internal.MutableState;

import functions.SuspendFunction2;

import base.Unit;

import continuation.Continuation2;

import coroutine.SuspendLambda;

public final class ViewModelStateSyncJob extends SuspendLambda implements SuspendFunction2<CoroutineScope, Continuation2<? super Unit>, Object> {
    public final TrackingViewModel $this_with;
    /**
     * The events list of its current value supplies the event; only the first element is read.
     */
    public final MutableState<PunchProjectOrdererInfoUiState> $viewModel;
    /**
     * Told to consume the event, and only once the info has been written into uiState.
     */
    public final CartViewModel $viewModel2;

    public ViewModelStateSyncJob(TrackingViewModel trackingViewModel, CartViewModel cartViewModel, MutableState<PunchProjectOrdererInfoUiState> mutableState, Continuation2<? super Unit> continuation) {
        super(2, continuation);
        this.$this_with = trackingViewModel;
        this.$viewModel2 = cartViewModel;
        this.$viewModel = mutableState;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        return new ViewModelStateSyncJob(this.$this_with, this.$viewModel2, this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation2<? super Unit> continuation2) {
        return ((ViewModelStateSyncJob) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The cast runs first. A head element of another type throws ClassCastException here,
        // while a null result reaches the instanceof check below.
        InfoUpdated infoUpdated = (InfoUpdated) CollectionUtils.firstOrNull(this.$viewModel.getValue().events);
        // the pending event must be an info update
        if (!(infoUpdated instanceof InfoUpdated)) {
            // Thrown with the event still pending, since consumeEvent is not reached.
            throw new g0_2(0);
        }
        PunchProjectOrdererInfo info = infoUpdated.info;
        MutableStateFlow<PunchProjectOrderDetailUiState> mutableStateFlow = this.$this_with.uiState;
        // Retries compareAndSet until it wins, rebuilding the copy from the latest state each
        // time; info goes in the thirteenth copy$default position.
        while (true) {
            PunchProjectOrderDetailUiState value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, PunchProjectOrderDetailUiState.copy$default(value, null, false, null, null, null, null, null, null, null, null, null, null, info, null, null, null, null, false, null, null, false, null, null, false, false, null, false, false, false, null, false, null, null, -8193, 7))) {
                break;
            }
        }
        this.$viewModel2.consumeEvent();
        return Unit.INSTANCE;
    }
}
