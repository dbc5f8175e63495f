/*
 * Calls onClick when the current detail UI state carries a CanceledState event. Each run builds a
 * new job with the same callback and state flow and reads the state once.
 */
package app.campaign;

import app.sets.j3_2;

import app.galnenor.open2.QualaNiaDetailUiState;

import app.galnenor.open2.CanceledState;

import ug.a_2;

import ug.n_2;

import og.h_2;

import app.coroutines2.d_2;

import app.payment.ui.d0_2;

import ig.z_2;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class ShowGalnenorJob extends h_2 implements n_2 {
    public final a_2 onClick;

    public final j3_2 stateFlow;

    public ShowGalnenorJob(a_2 onClick, j3_2 uiState, d_2 continuation) {
        super(2, continuation);
        this.onClick = onClick;
        this.stateFlow = uiState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new ShowGalnenorJob(this.onClick, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowGalnenorJob showGalnenorJob = (ShowGalnenorJob) create((d0_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        showGalnenorJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // Only the event's type is tested; the event is left in the state, so another run over the
        // same state calls onClick again.
        if (((QualaNiaDetailUiState) stateFlow.getValue()).event instanceof CanceledState) {
            this.onClick.invoke();
        }
        return z_2.a;
    }
}
