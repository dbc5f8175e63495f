/*
 * Turns the current load state of a LazyPagingItems into an onFailure call. The body checks
 * refresh for a LoadState.Error and, failing that, checks append. It hands the found error's
 * Throwable to the callback and does nothing when neither state failed. invoke makes a new
 * instance with create and runs it directly; with no suspension points, the run completes before
 * invoke returns Unit.
 */
package app.community3;

import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/// Same logic as FailureNotifier
public final class FailureNotifierB extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final LazyPagingItems flow;
    /**
     * Invoked at most once per run, with a refresh error taking priority over an append error.
     */
    public final Function1 onFailure;

    public FailureNotifierB(LazyPagingItems flow, Function1 onFailure, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FailureNotifierB lambda = (FailureNotifierB)
            create((CoroutineScope) scope, (Continuation) completion);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FailureNotifierB(this.flow, this.onFailure, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        LazyPagingItems flow = this.flow;

        LoadState refresh = flow.getLoadState().getRefresh();
        LoadState.Error errorState = refresh instanceof LoadState.Error ?
            (LoadState.Error) refresh : null;

        // Refresh must not be an error for append to count. For example, refresh Loading with
        // append Error(z) reports z, while refresh Error(w) reports w whatever append holds.
        if (errorState == null) {
            LoadState append = flow.getLoadState().getAppend();
            if (append instanceof LoadState.Error) {
                errorState = (LoadState.Error) append;
            }
        }

        if (errorState != null) {
            Throwable error = errorState.getError();
            if (error != null) {
                this.onFailure.invoke(error);
            }
        }

        return Unit.INSTANCE;
    }
}
