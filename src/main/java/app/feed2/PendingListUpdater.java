/*
 * Coroutine body that writes a received List into FeedViewModel.uiState. create stores the list in
 * value on a fresh instance, and invoke builds that instance and runs invokeSuspend once. The
 * state is replaced in a compareAndSet loop that never suspends, so everything finishes inside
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

public final class PendingListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FeedViewModel viewModel;
    public Object value;

    public PendingListUpdater(FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PendingListUpdater pendingListUpdater = new PendingListUpdater(this.viewModel, continuation);
        pendingListUpdater.value = obj;
        return pendingListUpdater;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List fails here with ClassCastException before any state
        // change.
        PendingListUpdater pendingListUpdater = (PendingListUpdater) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pendingListUpdater.invokeSuspend(unit);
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
            // The list is the 12th argument after the state, with null or false in the other slots
            // and -2049 and 15 at the end. When another writer gets in between getValue and
            // compareAndSet, the compare fails and the next pass copies that newer state.
            if (mutableStateFlow.compareAndSet(value, HomeTabUiState.copy(homeTabUiState, null, null, false, null, null, false, null, null, false, null, false, list, false, false, false, null, false, false, null, false, false, null, null, null, false, null, null, false, null, false, false, null, null, false, null, null, -2049, 15))) {
                return Unit.INSTANCE;
            }
        }
    }
}
