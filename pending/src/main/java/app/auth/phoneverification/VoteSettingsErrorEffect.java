/*
 * Runs as a coroutine body that hands one captured Throwable to onError and then rewrites the view
 * model's mutableState. The rewrite keeps the rest of the state and replaces its errors list with
 * n_2.V applied to that list and 1. VoteViewModel.handleError adds entries to the same errors
 * list, and this effect works on it afterwards. create rebuilds the effect with the same error,
 * callback and view model for a new continuation.
 */
package app.auth.phoneverification;

import co.o_2;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

import app.ui5.n_2;

import app.flow6.e2_2;

public final class VoteSettingsErrorEffect extends tn.i_2 implements o_2 {
    // Error callback
    public final Function1 onError;
    // Current throwable cause
    public final Throwable error;
    // Current vote view model
    public final VoteViewModel viewModel;

    // Initialize with onError callback plus error Throwable
    public VoteSettingsErrorEffect(Function1 onError, Throwable error, VoteViewModel voteViewModel, rn.c_2 continuation) {
        // The arity 2 matches invoke, which takes a scope and a completion.
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = voteViewModel;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        // Create new VoteSettingsErrorEffect
        return new VoteSettingsErrorEffect(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((VoteSettingsErrorEffect) create(scope, (rn.c_2) completion)).invokeSuspend(b0_2.a);
        return b0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        // Throw on failure
        i50.b_2.o(result);
        // Call onError, then drop the first recorded error from viewModel.mutableState
        this.onError.invoke(this.error);
        // onError runs once before this loop, so a retry never calls it again. The loop has no
        // exit other than j accepting the pair, and the state is reread on every pass so a
        // concurrent write is not overwritten.
        do {
            Object value = this.viewModel.mutableState.getValue();
            AuthenticationUiState authenticationUiState = (AuthenticationUiState) value;
            AuthenticationUiState copy = AuthenticationUiState.copy(authenticationUiState, null, null, null, false, null, false, false, false, 0, null, null, false, n_2.V((Iterable) authenticationUiState.errors, 1), 16383);
            if (this.viewModel.mutableState.j(value, copy)) {
                return b0_2.a;
            }
        } while (true);
    }
}
