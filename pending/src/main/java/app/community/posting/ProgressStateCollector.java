package app.community.posting;

import app.model2.PageType;
import oj.z1_2;

/**
 * Turns each PageType into a title length limit and writes that limit into the write screen's UI
 * state.
 */
public final class ProgressStateCollector extends og.h_2 implements ug.n_2 {
    public final WritePostViewModel viewModel;
    public Object state;

    public ProgressStateCollector(WritePostViewModel writePostViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = writePostViewModel;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        ProgressStateCollector progressStateCollector = new ProgressStateCollector(this.viewModel, continuation);
        progressStateCollector.state = value;
        return progressStateCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ProgressStateCollector progressStateCollector = (ProgressStateCollector) create((PageType) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        progressStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        // Ordinal 0 gives limit 0, ordinal 1 gives 25, ordinal 2 gives 40, and any other ordinal
        // throws. Reordering PageType changes these limits.
        int ordinal = ((PageType) this.state).ordinal();
        int titleLengthLimit = 0;
        if (ordinal != 0) {
            if (ordinal == 1) {
                titleLengthLimit = 25;
            } else {
                if (ordinal != 2) {
                    throw new androidx.fragment.app.y_2(0);
                }
                titleLengthLimit = 40;
            }
        }
        z1_2 mutableStateFlow = this.viewModel.mutableUiState;
        Object value;
        // Compare-and-set retry. Mask 14 keeps the warning, writability and waiting time, and
        // replaces only titleLengthLimit.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.j(value, WritePostUiState.copy$default((WritePostUiState) value, titleLengthLimit, null, false, 0, 14)));
        return ig.z_2.a;
    }
}
