/*
 * Runs as a coroutine body that posts a ShowUserInfoEvent for a user key into the comment screen's
 * UI state, but only when that key is not in the current admin set. The view model is read through
 * readOnlyUiState and written through mutableUiState.
 */
package app.ui.compose3;

import app.coroutines.CoroutineScope;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import continuations.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import functions.SuspendFunction2;

import java.util.Set;

public final class AddKeyCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final String key;
    public final VoteCommentsViewModel store2;

    public AddKeyCoroutine(VoteCommentsViewModel voteCommentsViewModel, String str, Continuation clVar) {
        super(2, clVar);
        this.store2 = voteCommentsViewModel;
        this.key = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation clVar) {
        return new AddKeyCoroutine(this.store2, this.key, clVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body at once; the
        // scope argument is only cast, and Unit is returned whatever the body returns.
        AddKeyCoroutine coroutine = (AddKeyCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DialogComponents.throwIfFailure(obj);
        VoteCommentsViewModel voteCommentsViewModel = this.store2;
        Set adminIds = ((VoteCommentsUiState) ((MutableStateFlow) voteCommentsViewModel.readOnlyUiState.flow).getValue()).adminIds;
        String str = this.key;
        // An admin key leaves the state untouched, so no event is posted for it.
        if (!adminIds.contains(str)) {
            MutableStateFlow mutableStateFlow;
            Object obj3;
            // Compare-and-set retries from the latest value when another writer changes the state
            // between the read and the write, so that writer's change is kept; copy$default
            // replaces only the event field.
            do {
                mutableStateFlow = voteCommentsViewModel.mutableUiState;
            } while (!mutableStateFlow.compareAndSet(obj3 = mutableStateFlow.getValue(), VoteCommentsUiState.copy$default((VoteCommentsUiState) obj3, null, null, null, false, null, false, null, null, null, null, null, new ShowUserInfoEvent(str), null, 6143)));
        }
        return Unit.INSTANCE;
    }
}
