/*
 * Coroutine step that hands a stored Throwable to a callback. It then rewrites the comments screen
 * state so its errors list is replaced by nn.n_2.V applied to the current errors and 1. The
 * callback always runs first, and the state write repeats until uiState's j call accepts it.
 */
package app.comments2;

import kotlin.jvm.functions.Function1;

import app.flow6.e2_2;

public final class ClearErrorJob extends tn.i_2 implements co.o_2 {
    public final Function1 onError;
    public final Throwable error;
    public final CommentViewModel viewModel;


    public ClearErrorJob(Function1 onError, Throwable error, CommentViewModel viewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        // Each create returns a new job that shares the same callback, error and view model; the
        // incoming value is not kept.
        return new ClearErrorJob(onError, error, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearErrorJob job = (ClearErrorJob) this.create(scope, (rn.c_2) continuation);
        mn.b0_2 unit = mn.b0_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i50.b_2.o(result);
        // onError runs once per invokeSuspend, outside the loop, so retries never deliver the
        // error again; if it throws, the state is left unchanged.
        onError.invoke(error);
        CommentViewModel viewModel = this.viewModel;
        e2_2 flow;
        Object current;
        CommunityPostRepliesUiState state;
        // Drop the first pending error, retrying until the compare-and-set succeeds
        do {
            // uiState is read again on each pass, so the copy is built from the same value that j
            // compares against.
            flow = viewModel.uiState;
            current = flow.getValue();
            state = (CommunityPostRepliesUiState) current;
        } while (!flow.j(current,
                CommunityPostRepliesUiState.copy(state, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null,
                null, null, null, null, false, null, null, nn.n_2.V((Iterable) state.errors, 1), 33554431)));

        return mn.b0_2.a;
    }
}
