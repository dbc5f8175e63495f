/*
 * A suspend callback that takes a Country and stores it in the TrackingViewModel's uiState. create
 * makes a new instance for the continuation and keeps the Country in L$0. invoke calls create and
 * then invokeSuspend, which reads L$0 back and writes it with a compare-and-set loop without
 * suspending.
 */
package app.content;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.model.Country;

import app.ui4.DialogComponents;

import functions.SuspendFunction2;

import base.Unit;

import continuation.Continuation2;

import coroutine.SuspendLambda;

public final class ScreenStateUpdateJob extends SuspendLambda implements SuspendFunction2<Country, Continuation2<? super Unit>, Object> {
    /**
     * Set by create before invokeSuspend runs. On an instance not made through create, it stays
     * null and the cast yields a null Country.
     */
    public Object L$0;
    public final TrackingViewModel $this_with;

    public ScreenStateUpdateJob(TrackingViewModel trackingViewModel, Continuation2<? super Unit> continuation) {
        super(2, continuation);
        this.$this_with = trackingViewModel;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation2) {
        ScreenStateUpdateJob screenStateUpdateJob = new ScreenStateUpdateJob(this.$this_with, continuation2);
        screenStateUpdateJob.L$0 = obj;
        return screenStateUpdateJob;
    }

    @Override
    public final Object invoke(Country country, Continuation2<? super Unit> continuation2) {
        return ((ScreenStateUpdateJob) create(country, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        Country country = (Country) this.L$0;
        MutableStateFlow<PunchProjectOrderDetailUiState> mutableStateFlow = this.$this_with.uiState;
        // After a lost compareAndSet race, the loop reads the current state again and retries, so
        // fields another writer just changed are picked up before the copy. The Country goes in
        // the first copy$default position.
        while (true) {
            PunchProjectOrderDetailUiState value = mutableStateFlow.getValue();
            if (mutableStateFlow.compareAndSet(value, PunchProjectOrderDetailUiState.copy$default(value, country, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, false, null, false, false, false, null, false, null, null, -3, 7))) {
                return Unit.INSTANCE;
            }
        }
    }
}
