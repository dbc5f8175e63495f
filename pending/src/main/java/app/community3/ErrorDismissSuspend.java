/*
 * Runs as a coroutine body that hands one error to the onError callback and then removes the head
 * of the banned-member list view model's errors queue. The removal retries compareAndSet on
 * mutableState, each time rebuilding a BannedMemberUiState copy whose errors list has its first
 * entry dropped. create rebuilds the lambda from the same three captures, and invoke runs it once
 * and returns Unit.
 */
package app.community3;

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

public final class ErrorDismissSuspend extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final BannedMemberListViewModel viewModel;

    public ErrorDismissSuspend(Function1 onError, Throwable error, BannedMemberListViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorDismissSuspend(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorDismissSuspend errorDismissSuspend = (ErrorDismissSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorDismissSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The callback runs before the queue is touched, so if it throws, the queue keeps all its
        // entries.
        this.onError.invoke(this.error);
        BannedMemberListViewModel viewModel = this.viewModel;
        MutableStateFlow stateFlow;
        Object value;
        BannedMemberUiState bannedMemberUiState;
        // Removes the error that was just reported.
        do {
            // The head is dropped whichever error was passed in. drop(1) on an empty list gives an
            // empty list, so an empty queue does not throw.
            stateFlow = viewModel.mutableState;
            value = stateFlow.getValue();
            bannedMemberUiState = (BannedMemberUiState) value;
        } while (!stateFlow.compareAndSet(value, BannedMemberUiState.copy$default(bannedMemberUiState, null, 0L, null, null, CollectionsKt.drop((Iterable) bannedMemberUiState.errors, 1), 31)));
        return Unit.INSTANCE;
    }
}
