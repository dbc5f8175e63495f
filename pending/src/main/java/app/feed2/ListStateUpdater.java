package app.feed2;

import java.util.List;
import app.flow6.e2_2;

/**
 * Writes each received list into one field of the feed UI state. invoke runs the body at once and
 * returns Unit.
 */
public final class ListStateUpdater extends tn.i_2 implements co.o_2 {

    public final FeedViewModel viewModel;
    public Object items;

    public ListStateUpdater(FeedViewModel feedViewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(this.viewModel, continuation);
        listStateUpdater.items = obj;
        return listStateUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        ListStateUpdater listStateUpdater = (ListStateUpdater) create((List) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        listStateUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        List list = (List) this.items;
        e2_2 mutableStateFlow = this.viewModel.uiState;
        while (true) {
            // The copy is rebuilt from a fresh read on every pass.
            Object value = mutableStateFlow.getValue();
            HomeTabUiState homeTabUiState = (HomeTabUiState) value;
            // The masks are -33554433 (~0x2000000) and 15, leaving one bit clear. Only the list
            // replaces a field; every other field keeps its current value.
            if (mutableStateFlow.j(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, null, false, false, false, null, false, false, null, false, false, null, null, null, list, null, false, null, false, false, null, null, false, null, null, -33554433, 15))) {
                return mn.b0_2.a;
            }
        }
    }
}
