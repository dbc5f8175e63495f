/*
 * Coroutine body that hands a captured throwable to an error callback and then asks the invite
 * view model to clear its error. create copies the callback, throwable and view model into a fresh
 * instance bound to a new continuation. invoke builds that instance and runs its body once. It
 * returns Unit without suspending or waiting on anything, since the body never returns the
 * suspended marker.
 */
package app.flows;

import app.continuations.Continuation2;

import app.core.Unit;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.functions.SuspendFunction2;

import app.lambdas.SuspendLambda;

import app.ui4.DialogComponents;

import kotlin.jvm.functions.Function1;

public final class ErrorNotifier extends SuspendLambda implements SuspendFunction2 {
    public final Function1 error;
    public final Throwable onError;
    public final InviteUserViewModel viewModel;

    public ErrorNotifier(Function1 function1, Throwable th, InviteUserViewModel inviteUserViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.error = function1;
        this.onError = th;
        this.viewModel = inviteUserViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        Function1 function1 = this.error;
        InviteUserViewModel inviteUserViewModel = this.viewModel;
        return new ErrorNotifier(function1, this.onError, inviteUserViewModel, continuation2);
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ErrorNotifier errorNotifier = (ErrorNotifier) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        errorNotifier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // If the callback throws, clearError is never reached and the error stays in the view
        // model.
        this.error.invoke(this.onError);
        this.viewModel.clearError();
        return Unit.INSTANCE;
    }
}
