/*
 * Hands the loaded detail content to onSelected. Each run builds a new job with the same callback
 * and state flow, reads the current QualaNiaDetailUiState and calls onSelected with its content.
 * It returns the same completion value whether or not the callback ran.
 */
package app.campaign;

import app.sets.j3_2;

import app.galnenor.open2.QualaNiaDetailUiState;

import ug.k_2;

import ug.n_2;

import og.h_2;

import app.coroutines2.d_2;

import app.payment.ui.d0_2;

import ig.z_2;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class NotifySelectedGalnenorJob extends h_2 implements n_2 {
    public final k_2 onSelected;

    public final j3_2 stateFlow;

    public NotifySelectedGalnenorJob(k_2 onSelected, j3_2 uiState, d_2 continuation) {
        super(2, continuation);
        this.onSelected = onSelected;
        this.stateFlow = uiState;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new NotifySelectedGalnenorJob(this.onSelected, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifySelectedGalnenorJob notifySelectedGalnenorJob = (NotifySelectedGalnenorJob) create((d0_2) obj, (d_2) obj2);
        z_2 unit = z_2.a;
        notifySelectedGalnenorJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        j3_2 mutableStateFlow = this.stateFlow;
        // An id of -1 marks content that has not been loaded.
        if (((QualaNiaDetailUiState) mutableStateFlow.getValue()).content.id != -1) {
            this.onSelected.invoke(((QualaNiaDetailUiState) mutableStateFlow.getValue()).content);
        }
        return z_2.a;
    }
}
