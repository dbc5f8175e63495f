/*
 * Runs a CPS search for one keyword as a coroutine body that finishes in a single step. invoke
 * clones the task through create and runs invokeSuspend, which calls TnkCore.INSTANCE.cpsSearch.
 * Any Exception from the search is printed and swallowed, so the caller still gets Unit.
 */
package com.tnkfactory.ad.basic;

import com.tnkfactory.ad.rwd.TnkCore;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class CpsSearchTask extends SuspendLambda implements Function2 {

    public final String keyword;

    /**
     * The keyword is captured once here and carried into every copy that create makes.
     */
    public CpsSearchTask(String keyword, Continuation continuation2) {
        this.keyword = keyword;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        // The value argument is ignored, so the copy differs from this instance only in its
        // continuation.
        CpsSearchTask task = new CpsSearchTask(keyword, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((CpsSearchTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        try {
            TnkCore.INSTANCE.cpsSearch(keyword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

}
