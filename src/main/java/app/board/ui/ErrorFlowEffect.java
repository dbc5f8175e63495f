/*
 * Coroutine body that checks a LazyPagingItems' load state once and passes the first paging error
 * it finds to onError. The refresh state is checked before the append state, so when both have
 * failed only the refresh error is reported. When neither is a LoadState.Error, nothing is
 * reported.
 */
package app.board.ui;

import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorFlowEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ LazyPagingItems $stateFlow;
    public final /* synthetic */ Function1 onError;

    public ErrorFlowEffect(LazyPagingItems pagingItems, Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.$stateFlow = pagingItems;
        this.onError = onError;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorFlowEffect(this.$stateFlow, this.onError, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorFlowEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        LoadState.Error failureState;
        // Rethrows if the resumed value is a failed Result; after that the body reads state
        // without suspending.
        ResultKt.throwOnFailure(obj);
        LazyPagingItems pagingItems = this.$stateFlow;
        // The check works on a single snapshot of the load state taken at this moment, so an error
        // that appears later is not seen by this run.
        LoadState loadState = pagingItems.getLoadState().getRefresh();
        if (loadState instanceof LoadState.Error) {
            failureState = (LoadState.Error) loadState;
        } else {
            failureState = null;
        }
        // The append state is consulted only when refresh has not failed. For example, a refresh
        // that is NotLoading with an append Error reports the append error.
        if (failureState == null) {
            LoadState loadState2 = pagingItems.getLoadState().getAppend();
            if (loadState2 instanceof LoadState.Error) {
                failureState = (LoadState.Error) loadState2;
            } else {
                failureState = null;
            }
        }
        // Prepend errors are never examined. onError is skipped when no error was found or the
        // Throwable is null.
        if (failureState != null) {
            Throwable th = failureState.getError();
            if (th != null) {
                this.onError.invoke(th);
            }
        }
        return Unit.INSTANCE;
    }
}
