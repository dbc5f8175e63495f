/*
 * Shows a failed-credit notice, with the given message appended, in an AdDetailNewsDialog's result
 * TextView. It runs as a coroutine body that completes in one step; invoke clones the task with
 * the same dialog and message through create and runs it. Because it sets view text, it must run
 * on the main thread.
 */
package com.tnkfactory.ad.basic;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class NewsRegisterFailTask extends SuspendLambda implements Function2 {

    public final AdDetailNewsDialog dialog;
    public final String message;

    public NewsRegisterFailTask(AdDetailNewsDialog dialog, String message, Continuation continuation2) {
        this.dialog = dialog;
        this.message = message;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        NewsRegisterFailTask task = new NewsRegisterFailTask(dialog,message, $completion);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((NewsRegisterFailTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        // No separator is added, so the message "timeout" yields "적립 실패.timeout", and a null
        // message yields "적립 실패.null".
        dialog.getTvNewsResult().setText("적립 실패."+message);
        return Unit.INSTANCE;
    }
}
