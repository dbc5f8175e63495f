/*
 * Coroutine body that checks whether a received ItemList is an On and writes the answer into
 * FeedViewModel.uiState. It retries the compare-and-set whenever another writer changed the state
 * in between. create puts the item on a fresh instance and invoke runs that instance at once.
 */
package app.feed2;

import app.model.ItemList;
import app.model.On;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Stores whether the received item is an [OnOption] into the ui state. */
public final class FlagState extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final FeedViewModel viewModel;

    public FlagState(FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FlagState flagStateBindThreads = new FlagState(this.viewModel, continuation);
        // The item lives on the new instance, so two overlapping runs cannot read each other's
        // item.
        flagStateBindThreads.result = obj;
        return flagStateBindThreads;
    }

    @Override
    public final Object invoke(Object result, Object obj) {
        return ((FlagState) create((ItemList) result, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeTabUiState currentState;
        HomeTabUiState uiState2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null item yields false rather than an exception, because instanceof is false for null.
        boolean isOption = ((ItemList) this.result) instanceof On;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retries until the compare-and-set of the new state succeeds.
        do {
            currentState = (HomeTabUiState) mutableStateFlow.getValue();
            // This is the same test as in CommunityCommentItemCompanion, but the result goes to
            // position 19 after currentState, and -524289 equals ~(1 << 19), which is every bit
            // set except bit 19.
            uiState2 = HomeTabUiState.copy(currentState, null, null, false, null, null, false, null, null, false, null, false,
                    null, false, false, false, null, false, false, null, isOption, false, null, null, null, false, null, null, false,
                    null, false, false, null, null, false, null, null, -524289, 15);
        } while (!mutableStateFlow.compareAndSet(currentState, uiState2));
        return Unit.INSTANCE;
    }
}
