/*
 * Coroutine body that receives an ItemList, tests whether it is an On, and writes that boolean
 * into FeedViewModel.uiState with a compare-and-set loop. create stores the received item on a
 * fresh instance and invoke runs that instance at once, so overlapping invocations never share the
 * result field.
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
public final class CommunityCommentItemCompanion extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final FeedViewModel viewModel;

    public CommunityCommentItemCompanion(FeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CommunityCommentItemCompanion communityCommentItemCompanionBindSearch = new CommunityCommentItemCompanion(this.viewModel, continuation);
        // Setting result on the new instance is what invokeSuspend reads later; the instance that
        // called create keeps its own result.
        communityCommentItemCompanionBindSearch.result = obj;
        return communityCommentItemCompanionBindSearch;
    }

    @Override
    public final Object invoke(Object result, Object obj) {
        return ((CommunityCommentItemCompanion) create((ItemList) result, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeTabUiState currentState;
        HomeTabUiState uiState2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null item is not an instance of On, so it stores false rather than throwing.
        boolean isOption = ((ItemList) this.result) instanceof On;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retries until the compare-and-set of the new state succeeds.
        do {
            currentState = (HomeTabUiState) mutableStateFlow.getValue();
            // isOption is the copy argument at zero-based position 16 after currentState, and
            // -65537 equals ~(1 << 16), which is every bit set except bit 16.
            uiState2 = HomeTabUiState.copy(currentState, null, null, false, null, null, false, null, null, false, null, false,
                    null, false, false, false, null, isOption, false, null, false, false, null, null, null, false, null, null, false,
                    null, false, false, null, null, false, null, null, -65537, 15);
        } while (!mutableStateFlow.compareAndSet(currentState, uiState2));
        return Unit.INSTANCE;
    }
}
