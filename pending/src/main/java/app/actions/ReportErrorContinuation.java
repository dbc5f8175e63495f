/*
 * Coroutine body that hands a captured Throwable to an error callback, then atomically removes the
 * head of the errors list in the ArtistInfo held by a PostRef's uiState. invoke runs it at once
 * through a fresh instance from create.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ReportErrorContinuation extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final PostRef state;

    public ReportErrorContinuation(Function1 function1, Throwable th, PostRef postRef, Continuation continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
        this.state = postRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportErrorContinuation(this.onError, this.error, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportErrorContinuation reportErrorContinuation = (ReportErrorContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reportErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The callback runs first, so while it executes the state has not yet been changed.
        this.onError.invoke(this.error);
        PostRef state = this.state;
        MutableStateFlow flow;
        Object current;
        ArtistInfo info;
        // Drop the reported error from the front of the queue.
        do {
            flow = state.uiState;
            current = flow.getValue();
            info = (ArtistInfo) current;
        } while (!flow.compareAndSet(current, ArtistInfo.copy$default(info, null, CollectionsKt.drop((Iterable) info.errors, 1), 3)));
        return Unit.INSTANCE;
    }
}
