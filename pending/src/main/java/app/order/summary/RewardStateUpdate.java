/*
 * Reports an error through a callback and then rewrites the error list in the select-reward view
 * model's uiState. invokeSuspend calls onError with the stored Throwable first, then loops: it
 * reads the current state, builds a copy whose errors field is n_2.V(errors, 1), and offers that
 * copy to j together with the value it read. As with the other blocks here, invoke makes a new
 * instance through create and runs invokeSuspend on it directly.
 */
package app.order.summary;

import co.o_2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import mn.b0_2;
import app.ui5.n_2;
import app.coroutines.d0_2;
import rn.c_2;
import app.flow6.e2_2;
import tn.i_2;

public final class RewardStateUpdate extends i_2 implements o_2 {
    public final Function1 onError;
    public final Throwable error;
    public final PunchProjectSelectRewardViewModel viewModel;

    public RewardStateUpdate(Function1 onError, Throwable error, PunchProjectSelectRewardViewModel punchProjectSelectRewardViewModel, c_2 continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = punchProjectSelectRewardViewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new RewardStateUpdate(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RewardStateUpdate) create((d0_2) scope, (c_2) continuation)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object coroutineScope) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(coroutineScope);
        // onError runs before any state change, so the callback still sees the old errors list in
        // uiState.
        this.onError.invoke(this.error);
        e2_2 mutableStateFlow = this.viewModel.uiState;
        // Drop the first pending error, retrying until the state update wins
        while (true) {
            // The state is read again on every pass, so each attempt copies the newest value. A
            // value that is not PunchProjectSelectTalsaRiaState throws ClassCastException on the
            // next line.
            Object value = mutableStateFlow.getValue();
            PunchProjectSelectTalsaRiaState punchProjectSelectTalsaRiaState = (PunchProjectSelectTalsaRiaState) value;
            List errors = punchProjectSelectTalsaRiaState.errors;
            // Only a true result from j ends the loop; on false the next pass starts again from a
            // fresh read.
            if (mutableStateFlow.j(value, PunchProjectSelectTalsaRiaState.copy(punchProjectSelectTalsaRiaState, false, null, null, 0L, null, null, null, null, false, false, null, n_2.V((Iterable) errors, 1), 8191))) {
                return b0_2.a;
            }
        }
    }
}
