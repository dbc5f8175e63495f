package app.feed2;

import java.util.List;
import app.flow6.e2_2;

/**
 * Writes each received list into a different field than ListStateUpdater and PendingListUpdater
 * write.
 */
public final class ItemListUpdater extends tn.i_2 implements co.o_2 {

    public final FeedViewModel viewModel;
    public Object value;

    public ItemListUpdater(FeedViewModel feedViewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        ItemListUpdater pendingStateUpdater = new ItemListUpdater(this.viewModel, continuation);
        pendingStateUpdater.value = obj;
        return pendingStateUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        ItemListUpdater pendingStateUpdater = (ItemListUpdater) create((List) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        pendingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        List list = (List) this.value;
        e2_2 mutableStateFlow = this.viewModel.uiState;
        while (true) {
            // Re-read each pass so a retry starts from the latest state.
            Object value = mutableStateFlow.getValue();
            HomeTabUiState homeTabUiState = (HomeTabUiState) value;
            // Masks are -1 and 14. Only the lowest bit of the second mask is clear, so the list is
            // the one argument applied.
            if (mutableStateFlow.j(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, null, false, false, false, null, false, false, null, false, false, null, null, null, null, null, false, null, false, false, null, list, false, null, null, -1, 14))) {
                return mn.b0_2.a;
            }
        }
    }
}
