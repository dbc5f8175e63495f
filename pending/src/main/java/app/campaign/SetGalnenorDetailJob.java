/*
 * Writes the date that matters for a galnenor state into a mutable state flow. invoke passes the
 * flow to create, which stores it in mutableState on a new job. The body then sets the flow to the
 * open date of a Waiting2 or the due date of an InProgress.
 */
package app.campaign;

import app.sets.r1_2;

import c6.Theme;

import app.date.DateTime;

import app.galnenor.model.InProgress;
import app.galnenor.model.Waiting2;

import ug.n_2;

import og.h_2;

import app.coroutines2.d_2;

import ig.z_2;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class SetGalnenorDetailJob extends h_2 implements n_2 {
    /**
     * Filled only by create and cast to r1_2 by the body.
     */
    public Object mutableState;

    public final Theme galnenorState;

    public SetGalnenorDetailJob(Theme theme, d_2 continuation) {
        super(2, continuation);
        this.galnenorState = theme;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        SetGalnenorDetailJob job = new SetGalnenorDetailJob(this.galnenorState, continuation);
        job.mutableState = obj;
        return job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the sibling jobs, invoke returns the body's own result.
        return ((SetGalnenorDetailJob) create((r1_2) obj, (d_2) obj2)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        r1_2 mutableStateFlow = (r1_2) this.mutableState;
        DateTime dueDateTime;
        if (this.galnenorState instanceof Waiting2) {
            dueDateTime = ((Waiting2) this.galnenorState).openDateTime;
        } else if (this.galnenorState instanceof InProgress) {
            dueDateTime = ((InProgress) this.galnenorState).dueDateTime;
        } else {
            // Any other state returns early, leaving the flow's previous value in place.
            return z_2.a;
        }
        mutableStateFlow.setValue(dueDateTime);
        return z_2.a;
    }
}
