/*
 * Looks for a failed load on the captured LazyPagingItems and passes the failure's Throwable to
 * onFailure. The refresh state wins: the append state is consulted only when refresh is not a
 * LoadState.Error. Loading, not-loading and prepend states cause no call. invoke creates a fresh
 * instance with create and executes invokeSuspend immediately; the body never suspends, so one
 * call does all the work.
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
public final class FailureNotifierAlt extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final LazyPagingItems flow;
    /**
     * Called with the refresh error if there is one, else with the append error, and never twice
     * in one run.
     */
    public final Function1 onFailure;

    public FailureNotifierAlt(LazyPagingItems flow, Function1 onFailure, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FailureNotifierAlt lambda = (FailureNotifierAlt)
            create((CoroutineScope) scope, (Continuation) completion);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FailureNotifierAlt(this.flow, this.onFailure, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        LazyPagingItems flow = this.flow;

        LoadState refresh = flow.getLoadState().getRefresh();
        LoadState.Error errorState = refresh instanceof LoadState.Error ?
            (LoadState.Error) refresh : null;

        // Append is read only on this branch. For example, refresh NotLoading with append Error(e)
        // ends in onFailure(e), while refresh Error(r) skips the append check entirely.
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
