package app.feed2;

import java.util.List;
import app.flow6.e2_2;

/**
 * Writes each received list into a different feed UI state field than ListStateUpdater writes.
 */
public final class PendingListUpdater extends tn.i_2 implements co.o_2 {

    public final FeedViewModel viewModel;
    public Object value;

    public PendingListUpdater(FeedViewModel feedViewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        PendingListUpdater pendingListUpdater = new PendingListUpdater(this.viewModel, continuation);
        pendingListUpdater.value = obj;
        return pendingListUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        PendingListUpdater pendingListUpdater = (PendingListUpdater) create((List) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        pendingListUpdater.invokeSuspend(unit);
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
            // -2049 is ~0x800 and 15 keeps the second mask full, leaving one bit clear. Only the
            // list replaces a field; the rest stay as read.
            if (mutableStateFlow.j(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, list, false, false, false, null, false, false, null, false, false, null, null, null, null, null, false, null, false, false, null, null, false, null, null, -2049, 15))) {
                return mn.b0_2.a;
            }
        }
    }
}
