/*
 * Handles the first pending CommunityAction in the screen state. A ShowUserInfo goes to onEvent
 * with its user id and community id. A NavigateToWritePost goes to onResult with its community id
 * and myGrade. After either callback, the view model's dismissFirstEvent is called. Any other
 * action type throws UnexpectedBranchException.
 */
package app.board.ui;

import androidx.compose.runtime.State;
import app.fragment.UnexpectedBranchException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EventCollectEffect extends SuspendLambda implements Function2 {
    public final /* synthetic */ Function2 $onEvent;
    public final /* synthetic */ Function2 $onResult;
    public final /* synthetic */ State $stateFlow;
    public final /* synthetic */ CommunitySearchPostViewModel viewModel;

    public EventCollectEffect(Function2 function2, CommunitySearchPostViewModel communitySearchPostViewModel, Function2 function22, State state, Continuation continuation) {
        super(2, continuation);
        this.$onEvent = function2;
        this.viewModel = communitySearchPostViewModel;
        this.$onResult = function22;
        this.$stateFlow = state;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        State state = this.$stateFlow;
        // create carries the same callbacks, view model and State into a fresh copy for each
        // launch.
        CommunitySearchPostViewModel communitySearchPostViewModel = this.viewModel;
        return new EventCollectEffect(this.$onEvent, communitySearchPostViewModel, this.$onResult, state, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((EventCollectEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwIfFailure(obj);
        // first throws NoSuchElementException when events is empty, so this body must run only
        // while at least one event is queued. The list is read through the Compose State passed
        // in, not from the view model's flow.
        CommunityAction communityAction = (CommunityAction) CollectionsKt.first(((CommunitySearchPostUiState) this.$stateFlow.getValue()).events);
        CommunitySearchPostViewModel communitySearchPostViewModel = this.viewModel;
        if (communityAction instanceof ShowUserInfo) {
            ShowUserInfo showUserInfo = (ShowUserInfo) communityAction;
            String str2 = showUserInfo.userId;
            this.$onEvent.invoke(str2, showUserInfo.communityId);
            // The dismiss comes after the callback, so if onEvent throws, the event stays at the
            // head of the list.
            communitySearchPostViewModel.dismissFirstEvent();
        } else {
            if (!(communityAction instanceof NavigateToWritePost)) {
                // Reached for any action type other than the two handled above. dismissFirstEvent
                // is not called, so that event is not removed.
                throw new UnexpectedBranchException(0);
            }
            NavigateToWritePost navigateToWritePost = (NavigateToWritePost) communityAction;
            // onResult gets the community id first and myGrade second, which is the reverse of how
            // little the user-info branch passes.
            this.$onResult.invoke(navigateToWritePost.communityId, navigateToWritePost.myGrade);
            // As in the other branch, dismissing only after the callback means a throwing onResult
            // leaves the event queued.
            communitySearchPostViewModel.dismissFirstEvent();
        }
        return Unit.INSTANCE;
    }
}
