/*
 * Delivers one Throwable to $onError and then updates ModerationViewModel.mutableState so its
 * errors list becomes nn.n_2.V(current.errors, 1). It runs as a tn.i_2 task: invoke builds a fresh
 * instance through create and runs invokeSuspend on it directly.
 */
package app.chat;

import kotlin.jvm.functions.Function1;

import app.flow6.e2_2;

public final class ErrorStateResetter extends tn.i_2 implements co.o_2 {
    public final Function1 $onError;
    public final Throwable $error;
    public final ModerationViewModel $viewModel;

    /**
     * The $tag argument becomes $error; create passes it on, so every copy reports the same
     * Throwable.
     */
    public ErrorStateResetter(Function1 $onError, Throwable $tag, ModerationViewModel $viewModel,
            rn.c_2 continuation) {
        super(2, continuation);
        this.$onError = $onError;
        this.$error = $tag;
        this.$viewModel = $viewModel;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        Throwable error = this.$error;
        ModerationViewModel viewModel = this.$viewModel;
        return new ErrorStateResetter($onError, error, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorStateResetter resetter = (ErrorStateResetter) create((oo.d0_2) scope, (rn.c_2) continuation);
        mn.b0_2 unit = mn.b0_2.a;
        resetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // $onError runs before the state changes, so the error is delivered even while the update
        // loop is still retrying.
        $onError.invoke($error);
        ModerationViewModel viewModel = this.$viewModel;
        e2_2 stateFlow;
        Object expected;
        CommunityPostDetailUiState current;
        // Removes the handled error from the state, retrying until the compare-and-set succeeds
        do {
            // Each attempt rebuilds the copy from the value read in that same attempt, so a
            // concurrent change to other fields is kept rather than overwritten with a stale
            // snapshot.
            stateFlow = viewModel.mutableState;
            Object value;
            expected = value = stateFlow.getValue();
            current = (CommunityPostDetailUiState) value;
        } while (!stateFlow.j(expected,
                CommunityPostDetailUiState.copy$default(current, false, false, false, null, null, null, null, false, null, false, null, null, null, null, null,
                null, null, null, false, 0.0F, null, null, null, false, 0L, null, null, null, false, null, null, null,
                null, null, null, null, null, nn.n_2.V((Iterable) current.errors, 1), -1, 1023)));
        return mn.b0_2.a;
    }
}
