package app.feed2;

import app.model.EvneRen;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Stores the selected item into the ui state of the view model. */
public final class NetworkCommunityReplySerializer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the emitted EvneRen item; create sets it on the fresh instance.
     */
    public Object selectedItem;
    public final FeedViewModel viewModel;

    public NetworkCommunityReplySerializer(FeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NetworkCommunityReplySerializer networkCommunityReplySerializerCommunityScopedResultRequest = new NetworkCommunityReplySerializer(this.viewModel, continuation);
        networkCommunityReplySerializerCommunityScopedResultRequest.selectedItem = obj;
        return networkCommunityReplySerializerCommunityScopedResultRequest;
    }

    @Override
    public final Object invoke(Object item, Object obj) {
        // A value that is not a EvneRen makes the cast throw; null passes the cast and is stored
        // as is.
        return ((NetworkCommunityReplySerializer) create((EvneRen) item, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeTabUiState currentState;
        HomeTabUiState uiState2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        EvneRen community = (EvneRen) this.selectedItem;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retries until the compare-and-set of the new state succeeds.
        do {
            currentState = (HomeTabUiState) mutableStateFlow.getValue();
            // Mask -17 is 0xFFFFFFEF: only bit 4 is clear, the slot of community, the fifth value
            // after currentState. Each retry copies from the latest state, so concurrent changes
            // to other fields survive.
            uiState2 = HomeTabUiState.copy(currentState, null, null, false, null, community, false, null, null, false, null, false,
                    null, false, false, false, null, false, false, null, false, false, null, null, null, false, null, null, false,
                    null, false, false, null, null, false, null, null, -17, 15);
        } while (!mutableStateFlow.compareAndSet(currentState, uiState2));
        return Unit.INSTANCE;
    }
}
