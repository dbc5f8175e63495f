/*
 * Reports an error through a callback and then rewrites the errors list in the order-history view
 * model's uiState. invokeSuspend calls onError with the stored Throwable, then repeats a read, a
 * copy with errors set to n_2.V(errors, 1), and a j call on the read value and the copy, stopping
 * on the first true result. invoke runs that body on a new instance made through create.
 */
package app.orderhistory;

import co.o_2;
import kotlin.jvm.functions.Function1;
import mn.b0_2;
import app.ui5.n_2;
import app.coroutines.d0_2;
import rn.c_2;
import app.flow6.e2_2;
import tn.i_2;

public final class ErrorStateUpdate extends i_2 implements o_2 {
    public final Function1 onError;
    public final Throwable error;
    public final HistoryViewModel viewModel;

    public ErrorStateUpdate(Function1 onError, Throwable error, HistoryViewModel historyViewModel, c_2 continuation) {
        super(2, continuation);

        this.onError = onError;
        this.error = error;
        this.viewModel = historyViewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new ErrorStateUpdate(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorStateUpdate) create((d0_2) scope, (c_2) continuation)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // The callback runs first, while uiState still holds the old errors list.
        this.onError.invoke(this.error);
        e2_2 mutableStateFlow = this.viewModel.uiState;
        // Drop the first pending error, retrying until the state update wins
        do {
            Object objValue = mutableStateFlow.getValue();
            PunchProjectOrderHistoriesUiState planMismatchUiState = (PunchProjectOrderHistoriesUiState) objValue;
            if (mutableStateFlow.j(objValue, PunchProjectOrderHistoriesUiState.copy(planMismatchUiState, false, null, null, n_2.V((Iterable) planMismatchUiState.errors, 1), 31))) {
                return b0_2.a;
            }
        } while (true);
    }
}
