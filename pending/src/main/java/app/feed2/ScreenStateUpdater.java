package app.feed2;

import app.model.CorporationInfo;
import app.flow6.e2_2;

/**
 * Stores each received CorporationInfo in the feed UI state. The body never suspends and returns
 * Unit.
 */
public final class ScreenStateUpdater extends tn.i_2 implements co.o_2 {

    public final FeedViewModel viewModel;
    public Object value;

    public ScreenStateUpdater(FeedViewModel feedViewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        ScreenStateUpdater mainStateUpdater = new ScreenStateUpdater(this.viewModel, continuation);
        mainStateUpdater.value = obj;
        return mainStateUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        ScreenStateUpdater mainStateUpdater = (ScreenStateUpdater) create((CorporationInfo) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        mainStateUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        CorporationInfo corporationInfo = (CorporationInfo) this.value;
        e2_2 mutableStateFlow = this.viewModel.uiState;
        while (true) {
            // Re-read each pass so a retry starts from the latest state.
            Object value = mutableStateFlow.getValue();
            HomeTabUiState homeTabUiState = (HomeTabUiState) value;
            // Integer.MAX_VALUE clears only the sign bit of the first mask, and 15 keeps the
            // second full. corporationInfo is the one argument applied.
            if (mutableStateFlow.j(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, null, false, false, false, null, false, false, null, false, false, null, null, null, null, null, false, null, false, false, corporationInfo, null, false, null, null, Integer.MAX_VALUE, 15))) {
                return mn.b0_2.a;
            }
        }
    }
}
