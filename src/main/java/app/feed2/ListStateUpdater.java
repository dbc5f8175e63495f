/*
 * Coroutine body that writes a received List into FeedViewModel.uiState. create keeps the list in
 * items on a fresh instance, and invoke builds that instance and runs invokeSuspend once. The body
 * replaces the state in a compareAndSet loop with no suspension point, so it completes inside
 * invoke.
 */
package app.feed2;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ListStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FeedViewModel viewModel;
    public Object items;

    public ListStateUpdater(FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ListStateUpdater listStateUpdater = new ListStateUpdater(this.viewModel, continuation);
        listStateUpdater.items = obj;
        return listStateUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List fails here with ClassCastException before any state
        // change.
        ListStateUpdater listStateUpdater = (ListStateUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listStateUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            HomeTabUiState homeTabUiState = (HomeTabUiState) value;
            // The list goes in as the 26th argument after the state, with null or false elsewhere
            // and -33554433 and 15 at the end. A failed compareAndSet means uiState changed after
            // getValue, so the loop copies from the newer value instead.
            if (mutableStateFlow.compareAndSet(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, null, false, false, false, null, false, false, null, false, false, null, null, null, false, list, null, false, null, false, false, null, null, false, null, null, -33554433, 15))) {
                return Unit.INSTANCE;
            }
        }
    }
}
