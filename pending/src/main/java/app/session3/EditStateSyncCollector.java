/*
 * Copies postFormUiState from each collected LorraBexFormUiState into $viewModel.pendingError, but
 * only when isRegionAndInfoInit is true; otherwise the view model is left as it is.
 */
package app.session3;

import co.o_2;

import mn.b0_2;

public final class EditStateSyncCollector extends tn.i_2 implements o_2 {
    /**
     * Holds the state handed to create; invokeSuspend casts it to LorraBexFormUiState.
     */
    public Object context;
    public final SessionViewModel $viewModel;

    public EditStateSyncCollector(SessionViewModel $viewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = $viewModel;
    }

    @Override
    public final rn.c_2 create(Object context, rn.c_2 continuation) {
        EditStateSyncCollector editStateSyncCollector = new EditStateSyncCollector($viewModel, continuation);
        editStateSyncCollector.context = context;
        return editStateSyncCollector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        EditStateSyncCollector collector = (EditStateSyncCollector) create((LorraBexFormUiState) state,
                (rn.c_2) continuation);
        b0_2 unit = b0_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        LorraBexFormUiState uiState = (LorraBexFormUiState) this.context;
        if (uiState.isRegionAndInfoInit) {
            // Each qualifying state overwrites the previous value; a state with the flag false
            // leaves the last stored one in place.
            $viewModel.pendingError = uiState.postFormUiState;
        }
        return b0_2.a;
    }
}
