/*
 * Works on two flows of one SignUpViewModel: the admin id set is read from filterState's flow, and
 * the event is written into uiStateFlow with a read-copy-compareAndSet loop. create rebinds the
 * captured view model and id to a new continuation. invoke runs create and then invokeSuspend,
 * which finishes in one pass without suspending.
 */
package app.community.photo;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import co.Function2;
import java.util.Collection;
import java.util.Set;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

/**
 * Adds a "show user info" event for {@code itemId} to the UI state,
 * unless the id is one of the admin ids.
 */
public final class DismissedItemsReducer extends SuspendLambda implements Function2 {

    public final SignUpViewModel stateHolder;
    public final String itemId;

    /**
     * @param signUpViewModel holder of the UI state and the admin ids.
     * @param str id carried by the added event.
     */
    public DismissedItemsReducer(SignUpViewModel signUpViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = signUpViewModel;
        this.itemId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissedItemsReducer(stateHolder, itemId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissedItemsReducer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        SignUpViewModel signUpViewModel = this.stateHolder;
        // The admin check runs once, before the loop, so an id that joins adminIds while the loop
        // is retrying is not checked again.
        Set set = ((CommunityTalraRelDetailUiState) ((MutableStateFlow) signUpViewModel.filterState.stateFlow).getValue()).adminIds;
        String str = this.itemId;
        // Set membership decides the whole run: for an admin id, uiStateFlow is left untouched and
        // no event is added.
        if (!set.contains(str)) {
            MutableStateFlow flow;
            Object value;
            CommunityTalraRelDetailUiState state;
            // Each retry re-reads the flow and builds the event from the latest state, reading
            // communityId again. compareAndSet fails if another writer changed the value since
            // getValue, so a concurrent change is never overwritten.
            do {
                flow = signUpViewModel.uiStateFlow;
                value = flow.getValue();
                state = (CommunityTalraRelDetailUiState) value;
            } while (!flow.compareAndSet(value,
                    CommunityTalraRelDetailUiState.copy(state, 0, false, false, null, CollectionUtils.plus((Collection) state.events, new ShowUserInfo(str, signUpViewModel.communityId)), null, 383)));
        }
        return Unit.INSTANCE;
    }
}
