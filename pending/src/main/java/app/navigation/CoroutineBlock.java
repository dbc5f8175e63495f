/*
 * A one-argument suspend lambda whose body does no work: invoking it builds a fresh instance bound
 * to the given continuation, runs the body once with Unit as the resume value, and returns Unit.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import coroutines.Continuation2;

import app.coroutines2.CoroutineSingletons;

import lambdas.SuspendLambda;

import app.ui4.DialogComponents;

public final class CoroutineBlock extends SuspendLambda implements Function1 {
    @Override
    public final Continuation2 create(Continuation2 continuation) {
        // Passes arity 1 to the superclass, matching the single continuation argument that invoke
        // receives.
        return new CoroutineBlock(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        ((CoroutineBlock) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body only checks the resume value through throwIfFailure before finishing with Unit.
        DialogComponents.throwIfFailure(obj);
        return Unit.INSTANCE;
    }

    public CoroutineBlock(int i, Continuation2 continuation) {
        super(i, continuation);
    }
}
