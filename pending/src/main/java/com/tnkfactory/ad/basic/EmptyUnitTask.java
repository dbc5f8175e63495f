/*
 * A coroutine body with no work. create makes a fresh instance on the given continuation and
 * invoke runs it; invokeSuspend only passes the resumption result to
 * DialogComponents.throwIfFailure and returns Unit. The task holds no state, so every copy behaves
 * the same and completes in one step.
 */
package com.tnkfactory.ad.basic;

import app.ui4.DialogComponents;
import continuations.Continuation;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kotlinbase.Unit;
import suspendlambdas.SuspendLambda;

public final class EmptyUnitTask extends SuspendLambda implements Function2 {

    public EmptyUnitTask(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        EmptyUnitTask task = new EmptyUnitTask(continuation2);
        return task;
    }

    @Override
    public final Object invoke(Object p1, Object continuation2) {
        return ((EmptyUnitTask) create(p1, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure($result);
        return Unit.INSTANCE;
    }

}
