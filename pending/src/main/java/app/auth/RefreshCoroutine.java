/*
 * Suspend body that moves keyboard focus to a field only when the code-input state is in its
 * requested case. create builds a fresh copy bound to a new continuation, and invoke runs that
 * copy at once with Unit. invokeSuspend makes the check without ever suspending.
 */
package app.auth;

import app.function.Function2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import app.focus.FocusRequester;

import app.util.flags.CodeInputState;

import app.util.flags.CodeInputStateRequested;

import app.lang.Unit;

import app.continuation.Continuation2;

import app.lambda.SuspendLambda;

public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final CodeInputState $viewModel;
    public final FocusRequester $onRefresh;

    public RefreshCoroutine(CodeInputState codeInputState, FocusRequester focusRequester, Continuation2 continuation2) {
        this.$viewModel = codeInputState;
        this.$onRefresh = focusRequester;
        super(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RefreshCoroutine(this.$viewModel, this.$onRefresh, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resume value before doing any work, so a failed
        // resume never reaches requestFocus.
        DialogComponents.throwIfFailure(obj);
        // Any other CodeInputState, including null, leaves focus where it is, because instanceof
        // is false for null.
        if (this.$viewModel instanceof CodeInputStateRequested) {
            FocusRequester.requestFocus(this.$onRefresh);
        }
        return Unit.INSTANCE;
    }
}
