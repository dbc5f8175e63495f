/*
 * Coroutine body that writes a received List into FeedViewModel.uiState. create stores the list on
 * a fresh instance, and invoke builds that instance and runs invokeSuspend once. The body swaps
 * the state in a compareAndSet loop that never suspends, so it finishes within invoke.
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

public final class ItemListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FeedViewModel viewModel;
    public Object value;

    public ItemListUpdater(FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ItemListUpdater pendingStateUpdater = new ItemListUpdater(this.viewModel, continuation);
        pendingStateUpdater.value = obj;
        return pendingStateUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List fails here with ClassCastException before uiState is
        // touched.
        ItemListUpdater pendingStateUpdater = (ItemListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pendingStateUpdater.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = (List) this.value;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            HomeTabUiState homeTabUiState = (HomeTabUiState) value;
            // The list is the 33rd argument after the state, the other slots get null or false,
            // and the trailing ints are -1 and 14; each sibling updater pairs its own slot with
            // its own trailing ints. If another writer changes uiState between getValue and
            // compareAndSet, the compare fails and the loop rebuilds from the newer value.
            if (mutableStateFlow.compareAndSet(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, null, false, false, false, null, false, false, null, false, false, null, null, null, false, null, null, false, null, false, false, null, list, false, null, null, -1, 14))) {
                return Unit.INSTANCE;
            }
        }
    }
}
