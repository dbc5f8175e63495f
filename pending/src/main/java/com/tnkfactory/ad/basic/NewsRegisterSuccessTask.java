/*
 * Announces a successful credit in two places: a short Toast on the given activity and the same
 * text in the dialog's result TextView. create copies the activity and the dialog onto a new
 * continuation, and invoke runs that copy once with Unit. Both steps are UI work, so the task must
 * run on the main thread.
 */
package com.tnkfactory.ad.basic;

import android.widget.Toast;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class NewsRegisterSuccessTask extends SuspendLambda implements Function2 {
    /**
     * This field serves only as the context for the Toast.
     */
    public final androidx.fragment.app.n0_2 activity;
    public final AdDetailNewsDialog dialog;

    public NewsRegisterSuccessTask(androidx.fragment.app.n0_2 activity, AdDetailNewsDialog dialog2, Continuation $completion) {
        this.activity = activity;
        dialog = dialog2;
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        NewsRegisterSuccessTask task = new NewsRegisterSuccessTask(activity, dialog, $completion);
        return  task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((NewsRegisterSuccessTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        // Duration 0 is Toast.LENGTH_SHORT. The Toast is shown before the TextView is updated.
        Toast.makeText(activity, "적립되었습니다.", 0).show();
        dialog.getTvNewsResult().setText("적립되었습니다.");
        return Unit.INSTANCE;
    }
}
