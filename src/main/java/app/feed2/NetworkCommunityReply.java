/*
 * Coroutine body that writes a received List into FeedViewModel.uiState through a compare-and-set
 * loop, rebuilding the copy from the latest state whenever another writer got in first. create
 * stores the list on a fresh instance and invoke runs it without suspending.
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

/** Stores a received list into the ui state of the view model. */
public final class NetworkCommunityReply extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final FeedViewModel viewModel;

    public NetworkCommunityReply(FeedViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NetworkCommunityReply networkCommunityReplyFinishLogin = new NetworkCommunityReply(this.viewModel, continuation);
        // Because the list is held per instance, overlapping runs each store their own list.
        networkCommunityReplyFinishLogin.items = obj;
        return networkCommunityReplyFinishLogin;
    }

    @Override
    public final Object invoke(Object items, Object obj) {
        return ((NetworkCommunityReply) create((List) items, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HomeTabUiState currentState;
        HomeTabUiState uiState2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null list passes the cast and is stored as is. The list is not copied, so later
        // changes to it are visible in the state.
        List list = (List) this.items;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        // Retries until the compare-and-set of the new state succeeds.
        do {
            currentState = (HomeTabUiState) mutableStateFlow.getValue();
            // list sits at position 26 after currentState, and -67108865 equals ~(1 << 26), since
            // 1 << 26 is 67108864.
            uiState2 = HomeTabUiState.copy(currentState, null, null, false, null, null, false, null, null, false, null, false,
                    null, false, false, false, null, false, false, null, false, false, null, null, null, false, null, list, false,
                    null, false, false, null, null, false, null, null, -67108865, 15);
        } while (!mutableStateFlow.compareAndSet(currentState, uiState2));
        return Unit.INSTANCE;
    }
}
