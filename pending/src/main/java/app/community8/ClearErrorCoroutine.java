/*
 * Reports an error to a callback, then removes the first entry from the error list in the
 * community-post view model's state flow. create and invoke follow a single-shot pattern: a fresh
 * instance is bound to the continuation and invokeSuspend runs at once with Unit. The callback
 * runs before the state change, and the body has no suspension points.
 */
package app.community8;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import continuations.Continuation2;
import core.Unit;
import functions.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import lambdas.SuspendLambda;

public final class ClearErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable error;
    public final CommunityPostViewModel viewModel;

    public ClearErrorCoroutine(Function1 function1, Throwable th, CommunityPostViewModel communityPostViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
        this.viewModel = communityPostViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClearErrorCoroutine(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearErrorCoroutine coroutine = (ClearErrorCoroutine) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        this.onError.invoke(this.error);
        CommunityPostViewModel communityPostViewModel = this.viewModel;
        // Writes to this view model flow go through compareAndSet rather than a plain set, so a
        // concurrent change to another field is not overwritten.
        MutableStateFlow mutableStateFlow = communityPostViewModel.mutableState;
        // Drop the shown error, retrying until the state update wins
        while (true) {
            Object value = mutableStateFlow.getValue();
            CommunityPostStateUiState communityPostStateUiState = (CommunityPostStateUiState) value;
            CommunityPostStateUiState updated = CommunityPostStateUiState.copy$default(communityPostStateUiState, false, false, null, CollectionUtils.drop((Iterable) communityPostStateUiState.errors, 1), 15);
            // A failed compareAndSet means another update landed after getValue. The loop rereads
            // and rebuilds from the newer state, so one error is dropped from whichever list is
            // current.
            if (mutableStateFlow.compareAndSet(value, updated)) {
                return Unit.INSTANCE;
            }
        }
    }
}
