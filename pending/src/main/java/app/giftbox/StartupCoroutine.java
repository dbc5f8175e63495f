/*
 * Starts the view model's loading jobs when it runs. create binds the stored view model to a new
 * continuation. invoke builds that instance and calls invokeSuspend, which calls launchJobs once
 * and returns without suspending.
 */
package app.giftbox;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;

import functions.SuspendFunction2;

import stdlib.Unit;

import continuations.Continuation2;

import lambdas.SuspendLambda;

public final class StartupCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PageViewModel viewModel;

    public StartupCoroutine(PageViewModel pageViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = pageViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PageViewModel pageViewModel = this.viewModel;
        return new StartupCoroutine(pageViewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        startupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // launchJobs starts its coroutines in the view model's scope, not in the scope passed to
        // invoke, so they are not children of this coroutine.
        this.viewModel.launchJobs();
        return Unit.INSTANCE;
    }
}
