/*
 * Coroutine body that reports a captured throwable to a callback and then removes the first entry
 * of the errors list in the quit-community view model's InviteUserUiState. The field names are
 * crossed: viewModel holds the throwable and error holds the view model, and create passes them
 * through in that order. invoke runs the body once and returns Unit without suspending.
 */
package app.invite;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import app.functions.SuspendFunction2;

import kotlin.jvm.functions.Function1;

import app.core.Unit;

import app.continuations.Continuation2;

import app.lambdas.SuspendLambda;

public final class ClearErrorSuspend extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable viewModel;
    public final QuitCommunityViewModel error;

    public ClearErrorSuspend(Function1 function1, Throwable th, QuitCommunityViewModel quitCommunityViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.onError = function1;
        this.viewModel = th;
        this.error = quitCommunityViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        Throwable th = this.viewModel;
        QuitCommunityViewModel quitCommunityViewModel = this.error;
        return new ClearErrorSuspend(this.onError, th, quitCommunityViewModel, continuation2);
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ClearErrorSuspend clearErrorSuspend = (ClearErrorSuspend) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        clearErrorSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        this.onError.invoke(this.viewModel);
        QuitCommunityViewModel quitCommunityViewModel = this.error;
        MutableStateFlow mutableStateFlow;
        Object value;
        InviteUserUiState inviteUserUiState;
        do {
            mutableStateFlow = quitCommunityViewModel.state;
            value = mutableStateFlow.getValue();
            inviteUserUiState = (InviteUserUiState) value;
        } while (!mutableStateFlow.compareAndSet(value, InviteUserUiState.copy(inviteUserUiState, null, null, false, null, CollectionUtils.drop((Iterable) inviteUserUiState.errors, 1), 31)));
        return Unit.INSTANCE;
    }
}
