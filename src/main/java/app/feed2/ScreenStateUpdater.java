/*
 * Coroutine body that writes a received CorporationInfo into FeedViewModel.uiState. create stores
 * it in value on a fresh instance, and invoke builds that instance and runs invokeSuspend once.
 * The body replaces the state through a compareAndSet loop with no suspension point, so the update
 * is finished when invoke returns.
 */
package app.feed2;

import app.model.CorporationInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreenStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FeedViewModel viewModel;
    public Object value;

    public ScreenStateUpdater(FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ScreenStateUpdater mainStateUpdater = new ScreenStateUpdater(this.viewModel, continuation);
        mainStateUpdater.value = obj;
        return mainStateUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument of another type fails here with ClassCastException before uiState is
        // touched.
        ScreenStateUpdater mainStateUpdater = (ScreenStateUpdater) create((CorporationInfo) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mainStateUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CorporationInfo corporationInfo = (CorporationInfo) this.value;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            HomeTabUiState homeTabUiState = (HomeTabUiState) value;
            // The CorporationInfo is the 32nd argument after the state, the other slots are null
            // or false, and the trailing ints are Integer.MAX_VALUE and 15. A failed compareAndSet
            // means uiState changed after getValue, so the loop rereads it and copies from that
            // value.
            if (mutableStateFlow.compareAndSet(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, null, false, false, false, null, false, false, null, false, false, null, null, null, false, null, null, false, null, false, false, corporationInfo, null, false, null, null, Integer.MAX_VALUE, 15))) {
                return Unit.INSTANCE;
            }
        }
    }
}
