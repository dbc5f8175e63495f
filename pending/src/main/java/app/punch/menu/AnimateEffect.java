/*
 * Coroutine block that takes a PunchStatus and writes its canOrderConfirmCount into the
 * PunchMenuUiState held by ListViewModel.stateFlow. create copies the block with the incoming
 * value stored in status, invoke builds that copy and runs it once with the unit value, and
 * invokeSuspend loops until the state update is accepted.
 */
package app.punch.menu;

import app.punch2.PunchStatus;
import app.ui4.DialogComponents;

import co.o_2;

import mn.b0_2;

import rn.c_2;

import app.flow6.e2_2;

import app.coroutines2.a_2;

import tn.i_2;

public final class AnimateEffect extends i_2 implements o_2 {
    public Object status;
    public final ListViewModel viewModel;

    public AnimateEffect(ListViewModel viewModel, c_2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        AnimateEffect animateEffect = new AnimateEffect(this.viewModel, continuation2);
        // Each run gets a fresh instance, so the value in status belongs to that run alone.
        animateEffect.status = obj;
        return animateEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnimateEffect animateEffect = (AnimateEffect) create((PunchStatus) obj, (c_2) obj2);
        b0_2 unit = b0_2.a;
        animateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        PunchStatus punchStatus = (PunchStatus) this.status;
        e2_2 mutableStateFlow = this.viewModel.stateFlow;
        // Rereads the current value on each pass and loops until mutableStateFlow.j accepts the
        // pair of old value and new copy.
        while (true) {
            Object value = mutableStateFlow.getValue();
            // mask 15 keeps the first four fields and replaces only the count
            if (mutableStateFlow.j(value, PunchMenuUiState.copy((PunchMenuUiState) value, null, null, null, null, punchStatus.canOrderConfirmCount, 15))) {
                return b0_2.a;
            }
        }
    }
}
