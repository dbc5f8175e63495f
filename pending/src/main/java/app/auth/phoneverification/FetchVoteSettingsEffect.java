/*
 * Runs as a coroutine body that acts only when the AuthenticationUiState read from stateFlow has
 * CodeInputStateInactive as its phoneAuthState. In that case it calls onCompleted, stops and
 * forgets the view model's job, and writes into the view model's own mutableState a copy that
 * carries CodeInputStateActive.INSTANCE and an empty string. The state is read from stateFlow but
 * written to viewModel.mutableState, two separate references. create rebuilds the effect with the
 * same captured values for a new continuation, and invoke chains create and invokeSuspend.
 */
package app.auth.phoneverification;

import app.util.flags.CodeInputStateActive;
import app.util.flags.CodeInputStateInactive;

import co.a_2;
import co.o_2;

import compose.runtime.internal.w0_2;

import mn.b0_2;

import app.coroutines.x1_2;

import app.flow6.e2_2;

public final class FetchVoteSettingsEffect extends tn.i_2 implements o_2 {
    // Vote view model reference
    public final VoteViewModel viewModel;
    // Current authentication ui state
    public final w0_2 stateFlow;
    public final a_2 onCompleted;

    public FetchVoteSettingsEffect(a_2 onCompleted, VoteViewModel voteViewModel, w0_2 state, rn.c_2 continuation) {
        // The arity 2 matches invoke, which takes a scope and a completion.
        super(2, continuation);
        this.onCompleted = onCompleted;
        this.viewModel = voteViewModel;
        this.stateFlow = state;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        return new FetchVoteSettingsEffect(this.onCompleted, this.viewModel, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((FetchVoteSettingsEffect) create(scope, (rn.c_2) completion)).invokeSuspend(b0_2.a);
        return b0_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        // Throw on failure
        i50.b_2.o(result);
        // When the code input is inactive: notify, cancel the running job and reset the code input
        if (((AuthenticationUiState) this.stateFlow.getValue()).phoneAuthState instanceof CodeInputStateInactive) {
            this.onCompleted.invoke();
            VoteViewModel viewModel = this.viewModel;
            x1_2 job = viewModel.job;
            if (job != null) {
                job.cancel(null);
            }
            // The reference is cleared even when it was already null, so later code sees no job.
            viewModel.job = null;
            e2_2 mutableStateFlow;
            Object value;
            // mutableState is reread on every pass so the copy is built from its latest value; the
            // loop ends only once j accepts that value and copy as a pair.
            do {
                mutableStateFlow = viewModel.mutableState;
            } while (!mutableStateFlow.j(value = mutableStateFlow.getValue(),
                    AuthenticationUiState.copy((AuthenticationUiState) value, null, null, CodeInputStateActive.INSTANCE, false, null, false, false, false, 0, "", null, false, null, 31735)));
        }

        return b0_2.a;
    }
}
