/*
 * When the phone-verification state in the captured state holder is Success, runs the captured
 * callback, cancels and clears the view model's verification job, and resets the view model's UI
 * state flow to phone-number input. invoke builds a fresh instance through create and runs
 * invokeSuspend once with Unit; nothing in the body suspends, so it finishes within that call.
 */
package authentication;

import app.actions.InputPhoneNumber;
import app.actions.Success;

import app.core.Unit;

import app.sets.MutableStateHolder;

import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel;

import app.payment.ui.VerificationJob;

import app.flows.MutableStateFlow;

import app.functions.Function0;
import app.functions.Function2;

import app.coroutines2.CoroutineSingletons;
import app.coroutines2.Continuation2;
import app.coroutines2.SuspendLambda;

import app.runtime.ResultHelpers;

public final class AuthenticationResetCoroutine extends SuspendLambda implements Function2 {
    /**
     * These values are captured when the coroutine is built; create passes the same three into
     * each new instance, so every run sees the same callback, view model and state holder.
     */
    public final Function0 $callback;
    public final AuthenticationViewModel this$0;
    public final MutableStateHolder $uiState;

    public AuthenticationResetCoroutine(Function0 function0, AuthenticationViewModel authenticationViewModel, MutableStateHolder mutableStateHolder, Continuation2 continuation) {
        super(2, continuation);
        this.$callback = function0;
        this.this$0 = authenticationViewModel;
        this.$uiState = mutableStateHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AuthenticationResetCoroutine(this.$callback, this.this$0, this.$uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create drops the obj argument, and the value invokeSuspend returns is ignored, so invoke
        // hands back Unit whenever it returns normally.
        AuthenticationResetCoroutine coroutine = (AuthenticationResetCoroutine) create(obj, (Continuation2) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons objCoroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelpers.throwOnFailure(obj);
        // Once phone authentication has succeeded, stop the running job and go back to phone number input.
        if (((AuthenticationUiState) this.$uiState.getValue()).phoneAuthState instanceof Success) {
            this.$callback.invoke();
            AuthenticationViewModel viewModel = this.this$0;
            VerificationJob job = viewModel.authJob;
            if (job != null) {
                job.cancel(null);
            }
            viewModel.authJob = null;
            MutableStateFlow stateFlow;
            Object value;
            // Retries until compareAndSet succeeds against the value just read, so a concurrent
            // update is not overwritten. Mask 31735 has every bit set except 8 and 1024. copy
            // therefore keeps every field of the current value except two: phoneAuthState becomes
            // InputPhoneNumber and authenticationCode becomes empty.
            do {
                stateFlow = viewModel.uiStateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    AuthenticationUiState.copy((AuthenticationUiState) value, null, null, InputPhoneNumber.INSTANCE, false, null,
                    false, false, false, 0, "", null, false, null, 31735)));
        }
        return Unit.INSTANCE;
    }
}
