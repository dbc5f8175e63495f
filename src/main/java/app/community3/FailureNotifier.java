/*
 * Reports a paging load failure at most once per run. It checks the refresh state of the captured
 * LazyPagingItems first and looks at the append state only when refresh is not an error. The
 * chosen LoadState.Error's Throwable then goes to onFailure. invoke starts a fresh instance via
 * create and runs the body straight through, since nothing in it suspends. The prepend state is
 * never examined.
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

/// Scans the load states for failures (refresh then append) and calls onFailure with the error
public final class FailureNotifier extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public final LazyPagingItems flow;           // paged items whose load state is checked
    /**
     * Receives one Throwable per run at most, and is not called when neither state is an error.
     */
    public final Function1 onFailure;

    public FailureNotifier(LazyPagingItems flow, Function1 onFailure, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.onFailure = onFailure;
    }

    /**
     * Each call builds a new instance, so the captured items and callback carry over but no state
     * from an earlier run does.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        FailureNotifier lambda = (FailureNotifier)
            create((CoroutineScope) scope, (Continuation) completion);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FailureNotifier(this.flow, this.onFailure, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        LazyPagingItems flow = this.flow;

        // Prefer the refresh error, fall back to the append error
        LoadState refresh = flow.getLoadState().getRefresh();
        LoadState.Error errorState = refresh instanceof LoadState.Error ?
            (LoadState.Error) refresh : null;

        // When both states are errors, only the refresh error is reported. For example, refresh
        // Error(x) with append Error(y) calls onFailure(x) alone.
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
