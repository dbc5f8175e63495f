/*
 * Starts a CPS search with the keyword taken from a TnkFilterDialog, as a coroutine body that
 * finishes in one step. create binds a copy holding the same dialog to a new continuation, and
 * invoke runs it at once with Unit.
 */
package com.tnkfactory.ad.basic;

import com.tnkfactory.ad.rwd.TnkCore;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class FilterSearchTask extends SuspendLambda implements Function2 {
    public final TnkFilterDialog filterDialog;

    public FilterSearchTask(TnkFilterDialog filterDialog, Continuation continuation2) {
        this.filterDialog = filterDialog;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        FilterSearchTask task = new FilterSearchTask(filterDialog, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((FilterSearchTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        // The keyword is fetched when the body runs. Nothing catches an error from cpsSearch, so
        // it reaches whoever invoked the task.
        TnkCore.INSTANCE.cpsSearch(filterDialog.getMKeyword());
        return Unit.INSTANCE;
    }

}
