/*
 * Passes one Throwable to $onError and then updates SessionViewModel.uiState so its errors list
 * becomes n_2.V(current.errors, 1). invoke builds a fresh instance through create and runs
 * invokeSuspend on it directly; create ignores its value argument.
 */
package app.session3;

import co.o_2;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

import app.ui5.n_2;

import app.coroutines.d0_2;

import app.flow6.e2_2;

public final class ErrorHandlerCollector extends tn.i_2 implements o_2 {
    public final Function1 $onError;
    /**
     * Despite its name, holds the Throwable that is reported; create copies it into each new
     * instance.
     */
    public final Throwable $runtimeDescription;
    public final SessionViewModel $viewModel;

    public ErrorHandlerCollector(Function1 $onError, Throwable $runtimeDescription, SessionViewModel $viewModel,
            rn.c_2 continuation) {
        super(2, continuation);
        this.$onError = $onError;
        this.$runtimeDescription = $runtimeDescription;
        this.$viewModel = $viewModel;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        Throwable error = this.$runtimeDescription;
        SessionViewModel viewModel = $viewModel;
        return new ErrorHandlerCollector($onError, error, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ErrorHandlerCollector collector = (ErrorHandlerCollector) create((d0_2) scope, (rn.c_2) continuation);
        b0_2 unit = b0_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // The callback runs before the state update, so the error reaches $onError even if the
        // update has to retry.
        $onError.invoke($runtimeDescription);
        SessionViewModel viewModel = $viewModel;
        e2_2 stateFlow;
        Object expected;
        LorraBexFormUiState current;
        // Removes the handled error from the state, retrying until the compare-and-set succeeds
        do {
            // Each attempt re-reads uiState and rebuilds the copy from that value, so the update
            // starts from the state current at that attempt.
            stateFlow = viewModel.uiState;
            Object value;
            expected = value = stateFlow.getValue();
            current = (LorraBexFormUiState) value;
        } while (!stateFlow.j(expected,
                LorraBexFormUiState.copy$default(current, false, null, false, false, false, null, false, false,
                false, null, n_2.V((Iterable) current.errors, 1), 4095)));
        return b0_2.a;
    }
}
