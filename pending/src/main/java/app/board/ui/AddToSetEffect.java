/*
 * Runs once as a coroutine body that queues a ShowUserInfo event for a user id, unless that id is
 * already in the state's adminIds. It reads the current state through uiState. It then writes to
 * mutableState with a compare-and-set retry loop that appends the event, together with the view
 * model's communityId, to the events list.
 */
package app.board.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AddToSetEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ String $userId;
    public final /* synthetic */ CommunitySearchPostViewModel viewModel;

    public AddToSetEffect(CommunitySearchPostViewModel communitySearchPostViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = communitySearchPostViewModel;
        this.$userId = str;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AddToSetEffect(this.viewModel, this.$userId, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AddToSetEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result. Nothing in this body suspends, so it
        // runs straight through once.
        ResultKt.throwIfFailure(obj);
        CommunitySearchPostViewModel communitySearchPostViewModel = this.viewModel;
        // If the id is an admin id, nothing is queued and the state is left as it was.
        if (!((CommunitySearchPostUiState) ((MutableStateFlow) communitySearchPostViewModel.uiState.delegate).getValue()).adminIds.contains(this.$userId)) {
            MutableStateFlow mutableStateFlow;
            Object value;
            CommunitySearchPostUiState communitySearchPostUiState;
            // The loop retries until compareAndSet succeeds, so a write by another caller between
            // getValue and the swap is not overwritten. The new list is rebuilt from whichever
            // state is current. For example, events [A] becomes [A, ShowUserInfo(userId,
            // communityId)], because plus returns a new list.
            do {
                mutableStateFlow = communitySearchPostViewModel.mutableState;
                value = mutableStateFlow.getValue();
                communitySearchPostUiState = (CommunitySearchPostUiState) value;
            } while (!mutableStateFlow.compareAndSet(value, CommunitySearchPostUiState.copy$default(communitySearchPostUiState, false, null, null, null, null, CollectionsKt.plus(communitySearchPostUiState.events, new ShowUserInfo(this.$userId, communitySearchPostViewModel.communityId)), null, 191)));
        }
        return Unit.INSTANCE;
    }
}
