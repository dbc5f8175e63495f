/*
 * Starts a CPS search with the keyword currently held by a TnkCpsSearchWithFilterDialog, as a
 * coroutine body that never suspends. create copies the task onto a new continuation, and invoke
 * runs that copy at once with Unit.
 */
package com.tnkfactory.ad.basic;

import com.tnkfactory.ad.rwd.TnkCore;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class CpsSearchWithFilterTask extends SuspendLambda implements Function2 {

    public final TnkCpsSearchWithFilterDialog dialog;

    public CpsSearchWithFilterTask(TnkCpsSearchWithFilterDialog dialog, Continuation continuation2) {
        this.dialog = dialog;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        CpsSearchWithFilterTask task = new CpsSearchWithFilterTask(dialog, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((CpsSearchWithFilterTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        // The keyword is read when the body runs, not when the task is built. Unlike
        // CpsSearchTask, nothing catches an exception from cpsSearch, so it reaches the caller.
        TnkCore.INSTANCE.cpsSearch(dialog.getMKeyword());
        return Unit.INSTANCE;
    }
}
