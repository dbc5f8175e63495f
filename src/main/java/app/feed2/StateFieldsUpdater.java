/*
 * Coroutine body that copies two flags of a received UserStatus into FeedViewModel.uiState. create
 * stores the status in value on a fresh instance, and invoke builds that instance and runs
 * invokeSuspend once. The body swaps the state in a compareAndSet loop that never suspends, so the
 * update is done when invoke returns.
 */
package app.feed2;

import app.model3.UserStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFieldsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FeedViewModel viewModel;
    public Object value;

    public StateFieldsUpdater(FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        StateFieldsUpdater stateFieldsUpdater = new StateFieldsUpdater(this.viewModel, continuation);
        stateFieldsUpdater.value = obj;
        return stateFieldsUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument of another type fails here with ClassCastException before uiState is
        // touched.
        StateFieldsUpdater stateFieldsUpdater = (StateFieldsUpdater) create((UserStatus) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateFieldsUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserStatus userStatus = (UserStatus) this.value;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            HomeTabUiState homeTabUiState = (HomeTabUiState) value;
            // canAdView and hasAdPass go in as the 13th and 14th arguments after the state, with
            // -12289 and 15 at the end. A null status throws NullPointerException on the first
            // pass, before any compareAndSet. On each retry both flags are read again.
            if (mutableStateFlow.compareAndSet(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, null, userStatus.canAdView, userStatus.hasAdPass, false, null, false, false, null, false, false, null, null, null, false, null, null, false, null, false, false, null, null, false, null, null, -12289, 15))) {
                return Unit.INSTANCE;
            }
        }
    }
}
