/*
 * Suspend block that calls onUpdated when the event in uiState's current UpdateDeliveryInfoUiState
 * equals UpdatedState.INSTANCE. create and invoke make one instance per run and execute the body
 * once with Unit.
 */
package app.qualania.callbacks;

import ig.Unit;

import app.sets.j3_2;

import app.payment.ui.CoroutineScope;

import app.obritec.ui2.Intrinsics;

import app.coroutines2.Continuation;

import ng.CoroutineSingletons;

import og.SuspendLambda;

import ug.Function0;
import ug.Function2;

public final class UpdatedStateEffect extends SuspendLambda implements Function2 {
    public final Function0 onUpdated;
    public final j3_2 uiState;

    public UpdatedStateEffect(Function0 function0, j3_2 uiState, Continuation continuation) {
        super(2, continuation);
        this.onUpdated = function0;
        this.uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdatedStateEffect(this.onUpdated, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UpdatedStateEffect effect = (UpdatedStateEffect) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons intrinsic = CoroutineSingletons.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);
        // The event is read once from the state's current value, so a change after this line goes
        // unseen in this run.
        k8.c_2 event = ((UpdateDeliveryInfoUiState) this.uiState.getValue()).event;
        // areEqual relies on UpdatedState.equals, so any UpdatedState instance matches; a
        // NoneState or any other event leads to no call of onUpdated.
        if (Intrinsics.areEqual(event, UpdatedState.INSTANCE)) {
            this.onUpdated.invoke();
        } else {
            Intrinsics.areEqual(event, NoneState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
