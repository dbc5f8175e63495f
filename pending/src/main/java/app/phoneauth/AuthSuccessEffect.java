/*
 * Runs once as a coroutine body: it reads the current phone-auth UI state and, only when its
 * phoneAuthState is CodeInputStateVerified, shows the auth_success toast and then calls onSuccess.
 * create builds a fresh copy that shares context, callback and state holder but is bound to a new
 * continuation, and invoke creates that copy and runs it straight away with Unit. The body has no
 * suspension point, so it completes in a single step and returns Unit.
 */
package app.phoneauth;

import android.content.Context;

import functions.Function0;

import functions.SuspendFunction2;

import compose.runtime.internal.MutableState;

import kr.landebex.solroro.R;

import lang.Unit;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.community.screen.CommunityComposables;

import app.ui4.DialogComponents;

import flags.CodeInputStateVerified;

import continuation.Continuation2;

import lambdas.SuspendLambda;

public final class AuthSuccessEffect extends SuspendLambda implements SuspendFunction2 {
    public final Context context;
    public final Function0 onSuccess;
    public final MutableState stateFlow;

    public AuthSuccessEffect(Context context, Function0 onSuccess, MutableState stateFlow, Continuation2 completion) {
        super(2, completion);
        this.context = context;
        this.onSuccess = onSuccess;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new AuthSuccessEffect(this.context, this.onSuccess, this.stateFlow, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // Any other auth state makes the run a no-op; nothing retries, so the check only sees the
        // value held at the moment this body runs.
        if (((PhoneAuthUiState) this.stateFlow.getValue()).phoneAuthState instanceof CodeInputStateVerified) {
            String[] args = new String[0];
            CommunityComposables.showFormattedToast(this.context, R.string.auth_success, args);
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Object obj = ((AuthSuccessEffect) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
        return obj;
    }
}
