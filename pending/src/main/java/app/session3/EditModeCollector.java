/*
 * Reacts to a collected Country value by setting a range in SessionViewModel's form state: create
 * stores the value in context, and invokeSuspend maps its ordinal to an upper bound and writes
 * IntRangeClass(2, bound, 1) into postFormUiState.
 */
package app.session3;

import androidx.fragment.app.g0_2;

import app.model.Country;

import app.postform.PostFormUiState;

import co.o_2;

import mn.b0_2;

import app.flow6.e2_2;

import util.ranges.IntRangeClass;

public final class EditModeCollector extends tn.i_2 implements o_2 {
    /**
     * Holds the value create received; invokeSuspend casts it to Country, so a value of any other
     * type fails there.
     */
    public Object context;
    public final SessionViewModel $viewModel;

    public EditModeCollector(SessionViewModel $viewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = $viewModel;
    }

    @Override
    public final rn.c_2 create(Object context, rn.c_2 continuation) {
        EditModeCollector editModeCollector = new EditModeCollector($viewModel, continuation);
        editModeCollector.context = context;
        return editModeCollector;
    }

    @Override
    public final Object invoke(Object mode, Object continuation) {
        EditModeCollector collector = (EditModeCollector) create((Country) mode, (rn.c_2) continuation);
        b0_2 unit = b0_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // Ordinal 0 gives 0, 1 gives 25 and 2 gives 40; any other ordinal throws g0_2(0) before
        // the state is touched. Example: ordinal 2 leads to IntRangeClass(2, 40, 1).
        int ordinal = ((Country) context).ordinal();
        int limit;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new g0_2(0);
                }
                limit = 40;
            } else {
                limit = 25;
            }
        } else {
            limit = 0;
        }
        e2_2 stateFlow = this.$viewModel.uiState;
        Object expected;
        LorraBexFormUiState current;
        // Applies the length range for the selected mode, retrying until the compare-and-set succeeds
        do {
            // Each attempt rebuilds both copies from the value read in that attempt, so they are
            // based on the latest state.
            Object value;
            expected = value = stateFlow.getValue();
            current = (LorraBexFormUiState) value;
        } while (!stateFlow.j(expected,
                LorraBexFormUiState.copy$default(current, false, null, false, false, false,
                PostFormUiState.copy$default(current.postFormUiState, null, null, new IntRangeClass(2, limit, 1), null,
                null, null, 507), false, false, false, null, null,
                8062)));
        return b0_2.a;
    }
}
