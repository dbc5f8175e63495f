/*
 * Wraps one call to TnkAdMyMenu.showDummyItem in a coroutine body that completes in a single step.
 * create binds a copy holding the same menu to a new continuation, and invoke runs that copy's
 * invokeSuspend with Unit. Exceptions from showDummyItem are not caught and reach the caller.
 */
package com.tnkfactory.ad.basic;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class DummyMenuTask extends SuspendLambda implements Function2 {

    public final TnkAdMyMenu menu;

    public DummyMenuTask(TnkAdMyMenu menu, Continuation continuation2) {
        this.menu = menu;
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        DummyMenuTask task = new DummyMenuTask(menu, continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((DummyMenuTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        menu.showDummyItem();
        return Unit.INSTANCE;
    }

}
