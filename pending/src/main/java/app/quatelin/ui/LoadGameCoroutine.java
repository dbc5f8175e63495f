/*
 * Coroutine body that asks the view model to load games. It finishes in one step by calling
 * loadIfIdle, which launches a load only when none is flagged as running. create drops the scope
 * argument and keeps only the view model.
 */
package app.quatelin.ui;

import app.coroutines.CoroutineScope;

import continuation.Continuation2;

import core.Unit;

import coroutines.SuspendLambda;

import functions.SuspendFunction2;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

public final class LoadGameCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final QuateLinViewModel viewModel;

    public LoadGameCoroutine(QuateLinViewModel quateLinViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = quateLinViewModel;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation2) {
        return new LoadGameCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Passing Unit as the result means the failure check in invokeSuspend does not throw.
        return ((LoadGameCoroutine) create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        this.viewModel.loadIfIdle();
        return Unit.INSTANCE;
    }
}
