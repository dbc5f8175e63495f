package app.feed2;

import app.model3.UserStatus;
import app.flow6.e2_2;

/**
 * Copies two flags from each UserStatus into the feed UI state: canAdView and hasAdPass.
 */
public final class StateFieldsUpdater extends tn.i_2 implements co.o_2 {

    public final FeedViewModel viewModel;
    public Object value;

    public StateFieldsUpdater(FeedViewModel feedViewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        StateFieldsUpdater stateFieldsUpdater = new StateFieldsUpdater(this.viewModel, continuation);
        stateFieldsUpdater.value = obj;
        return stateFieldsUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        StateFieldsUpdater stateFieldsUpdater = (StateFieldsUpdater) create((UserStatus) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        stateFieldsUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // A null status would fail at the field reads below, before any state write.
        UserStatus userStatus = (UserStatus) this.value;
        e2_2 mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            HomeTabUiState homeTabUiState = (HomeTabUiState) value;
            // -12289 is ~0x3000, leaving two mask bits clear, one for each flag supplied. All
            // other fields keep their values.
            if (mutableStateFlow.j(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, null, userStatus.canAdView, userStatus.hasAdPass, false, null, false, false, null, false, false, null, null, null, null, null, false, null, false, false, null, null, false, null, null, -12289, 15))) {
                return mn.b0_2.a;
            }
        }
    }
}
