/*
 * Runs once as a coroutine body that queues a ShowUserInfo event for an item id, unless that id is
 * already in the state's adminIds. It reads the current CommunityMainUiState through uiState. It
 * then writes to mutableState with a compare-and-set retry loop that appends the event, together
 * with the view model's communityId, to the events list.
 */
package app.community;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectedItemUpdate extends SuspendLambda implements Function2 {
    public final /* synthetic */ PostDetailViewModel viewModel;
    public final /* synthetic */ String itemId;

    public SelectedItemUpdate(PostDetailViewModel viewModel, String itemId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectedItemUpdate(viewModel, itemId, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedItemUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result. Nothing here suspends, so the body
        // runs straight through once.
        ResultKt.throwIfFailure(obj);
        // An id found in adminIds leaves the state untouched and queues nothing.
        if (!((CommunityMainUiState) ((MutableStateFlow) viewModel.uiState.delegate).getValue()).adminIds.contains(itemId)) {
            MutableStateFlow mutableStateFlow;
            Object value;
            CommunityMainUiState communityMainUiState;
            // The loop retries until compareAndSet succeeds, so a concurrent write between
            // getValue and the swap is not lost. The copy is rebuilt from the latest state each
            // time. For example, events [A] becomes [A, ShowUserInfo(itemId, communityId)].
            do {
                mutableStateFlow = viewModel.mutableState;
                value = mutableStateFlow.getValue();
                communityMainUiState = (CommunityMainUiState) value;
            } while (!mutableStateFlow.compareAndSet(value, CommunityMainUiState.copy$default(communityMainUiState, false, false, null, false, null, null, null, null, false, 0L, 0L, false, false, null, false, false, false, null, null, null, false, null, null, false, false, false, null, 0L, false, null, false, false, false, null, false, false, null, CollectionsKt.plus(communityMainUiState.events, new ShowUserInfo(itemId, viewModel.communityId)), null, -1, 3071)));
        }
        return Unit.INSTANCE;
    }
}
