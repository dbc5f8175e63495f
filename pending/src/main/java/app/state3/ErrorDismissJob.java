/*
 * Coroutine step for the transfer screen that passes a stored Throwable to a callback. It then
 * replaces TransferUiState's errors with nn.n_2.V applied to the current errors and 1, repeating
 * the write until uiState's j call accepts it. The steps match the comments screen's error
 * handling but act on a StateViewModel.
 */
package app.state3;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

import app.flow6.e2_2;

public final class ErrorDismissJob extends tn.i_2 implements co.o_2 {
    public final Function1 onError;
    public final Throwable error;
    public final StateViewModel stateFlow;

    public ErrorDismissJob(Function1 onError, Throwable error, StateViewModel stateFlow, rn.c_2 continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.stateFlow = stateFlow;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        return new ErrorDismissJob(onError, error, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorDismissJob job = (ErrorDismissJob) create(scope, (rn.c_2) continuation);
        b0_2 unit = b0_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i50.b_2.o(result);
        // The callback runs once, before the loop, so a retried state write never calls it again;
        // if it throws, the state stays as it was.
        onError.invoke(error);
        e2_2 flow;
        Object current;
        TransferUiState state;
        // Drop the first pending error, retrying until the compare-and-set succeeds
        do {
            flow = stateFlow.uiState;
            current = flow.getValue();
            state = (TransferUiState) current;
        } while (!flow.j(current, TransferUiState.copy(state, false, 0L, 0L, 0L, false, false, null, nn.n_2.V((Iterable) state.errors, 1), 2047)));
        return b0_2.a;
    }
}
