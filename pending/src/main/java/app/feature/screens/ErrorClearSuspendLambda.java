/*
 * Handles one queued error for the TalraRel screen: the captured Throwable goes to onError, then
 * the first entry of the view model's errors list is removed. invoke creates a fresh instance and
 * runs invokeSuspend directly. invokeSuspend never suspends, so the step completes inside the
 * call.
 */
package app.feature.screens;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorClearSuspendLambda extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final CommunityTalraRelViewModel viewModel;

    public ErrorClearSuspendLambda(Function1 function1, Throwable th, CommunityTalraRelViewModel communityTalraRelViewModel, Continuation continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
        this.viewModel = communityTalraRelViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorClearSuspendLambda(this.onError, this.error, this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        // The scope argument is only cast; the copy carries the same callback, error and view
        // model.
        ErrorClearSuspendLambda lambda = (ErrorClearSuspendLambda) create((CoroutineScope) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs once and first, so the error is reported even if the state update below has to
        // retry.
        this.onError.invoke(this.error);
        CommunityTalraRelViewModel communityTalraRelViewModel = this.viewModel;
        // Reads uiState, builds a copy and tries compareAndSet. A failure means another writer
        // changed the state, so the loop repeats with the newer value and keeps that writer's
        // changes.
        while (true) {
            MutableStateFlow uiState = communityTalraRelViewModel.uiState;
            Object value = uiState.getValue();
            CommunityTalraRelUiState communityTalraRelUiState = (CommunityTalraRelUiState) value;
            // drop(1) turns an empty errors list into an empty list, so calling this with no
            // queued error does not throw.
            if (uiState.compareAndSet(value, CommunityTalraRelUiState.copy$default(communityTalraRelUiState, 0, null, false, null, CollectionsKt.drop((Iterable) communityTalraRelUiState.errors, 1), 31)))
                return Unit.INSTANCE;
        }
    }
}
