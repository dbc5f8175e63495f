/*
 * Coroutine body that hands a stored Throwable to an onError callback and then updates the form's
 * state flow. It copies the current AccountInfoUiState with a new errors list, which nn.n_2.V
 * derives from the current errors and 1. It retries until the swap on stateFlow succeeds. invoke
 * builds a fresh instance with create and runs its body at once.
 */
package app.account2;

import co.o_2;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

import app.coroutines.d0_2;

import app.flow6.e2_2;

public final class ErrorReportingJob extends tn.i_2 implements o_2 {
    public final Function1 onError;
    public final Throwable cause;
    public final FormViewModel viewModel;

    public ErrorReportingJob(Function1 onError, Throwable cause, FormViewModel viewModel, rn.c_2 completion) {
        super(2, completion);
        this.onError = onError;
        this.cause = cause;
        this.viewModel = viewModel;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 completion) {
        Throwable cause = this.cause;
        FormViewModel viewModel = this.viewModel;
        return new ErrorReportingJob(this.onError, cause, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create copies onError, cause and viewModel, so each invoke runs on a new instance bound
        // to the given completion; the result of invokeSuspend is dropped and unit is returned.
        ErrorReportingJob job = (ErrorReportingJob) create((d0_2) scope, (rn.c_2) completion);
        b0_2 unit = b0_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        this.onError.invoke(this.cause);
        FormViewModel viewModel = this.viewModel;
        e2_2 current;
        Object prev;
        AccountInfoUiState state;
        // Read-then-swap loop: j gets the value read into prev and the new copy, and when j
        // returns false the loop reads the value again and rebuilds the copy, so an update made
        // between the read and the swap is not overwritten.
        do {
            current = viewModel.stateFlow;
            Object value;
            prev = value = current.getValue();
            state = (AccountInfoUiState) value;
        } while (!current.j(prev, AccountInfoUiState.copy(state, false, null, null, null, false, nn.n_2.V((Iterable) state.errors, 1), 31)));
        return b0_2.a;
    }
}
