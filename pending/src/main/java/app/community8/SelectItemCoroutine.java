/*
 * Handles the first pending event of the community-post UI state: it removes that event from the
 * view model's state flow, then passes the event's postId to a selection callback. The event is
 * read from the Compose uiState snapshot, while the removal works on viewModel.mutableState.
 * create and invoke bind a fresh instance to the continuation and run invokeSuspend once with
 * Unit.
 */
package app.community8;

import androidx.fragment.app.g0_2;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import compose.runtime.internal.MutableState;
import continuations.Continuation2;
import core.Unit;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import lambdas.SuspendLambda;

public final class SelectItemCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final CommunityPostViewModel viewModel;
    public final Function1 onSelect;
    public final MutableState uiState;

    public SelectItemCoroutine(CommunityPostViewModel communityPostViewModel, Function1 function1, MutableState mutableState, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = communityPostViewModel;
        this.onSelect = function1;
        this.uiState = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SelectItemCoroutine(this.viewModel, this.onSelect, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectItemCoroutine coroutine = (SelectItemCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The cast runs before the check below, so a first event of another type throws
        // ClassCastException here. Only a null result reaches the throw of g0_2 at the end.
        Companion companion = (Companion) CollectionUtils.first(((CommunityPostStateUiState) this.uiState.getValue()).events);
        if (companion instanceof Companion) {
            CommunityPostViewModel communityPostViewModel = this.viewModel;
            MutableStateFlow mutableStateFlow = communityPostViewModel.mutableState;
            // Drop the handled event, retrying until the state update wins
            while (true) {
                Object value = mutableStateFlow.getValue();
                CommunityPostStateUiState communityPostStateUiState = (CommunityPostStateUiState) value;
                CommunityPostStateUiState updated = CommunityPostStateUiState.copy$default(communityPostStateUiState, false, false, CollectionUtils.drop((Iterable) communityPostStateUiState.events, 1), null, 23);
                // A failed compareAndSet means the state changed after getValue. The loop rebuilds
                // from the newer value, so exactly one event is dropped.
                if (mutableStateFlow.compareAndSet(value, updated)) {
                    break;
                }
            }
            // onSelect runs only after the event has left the state.
            this.onSelect.invoke(companion.postId);
            return Unit.INSTANCE;
        }
        throw new g0_2(0);
    }
}
