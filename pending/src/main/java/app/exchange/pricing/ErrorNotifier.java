/*
 * Coroutine body that looks at a PagingItems' refresh and append load states and reports the
 * Throwable of at most one failure. A failed refresh wins; append is consulted only when refresh
 * is not a FailureState. The body makes one pass and returns without suspending.
 */
package app.exchange.pricing;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;
import app.ui4.DialogComponents;
import co.Function2;
import kotlin.jvm.functions.Function1;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

/**
 * Reads the paging load states and forwards the error of a failed refresh,
 * or else of a failed append, to a callback.
 */
public final class ErrorNotifier extends SuspendLambda implements Function2 {

    public final PagingItems stateHolder;
    /**
     * Invoked with a non-null Throwable, or not at all when there is no failure or the chosen
     * failure carries a null error.
     */
    public final Function1 onError;

    /**
     * @param stateHolder paging items whose load states are read.
     * @param onError callback invoked with the failure's error.
     */
    public ErrorNotifier(PagingItems stateHolder, Function1 onError, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorNotifier(stateHolder, onError, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorNotifier) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        PagingItems aVar = this.stateHolder;
        LoadState refresh = aVar.loadStates().refresh;
        boolean isFailure = refresh instanceof FailureState;
        FailureState failure = null;
        FailureState refreshFailure;
        if (isFailure) {
            refreshFailure = (FailureState) refresh;
        } else {
            refreshFailure = null;
        }
        // Example: if refresh is a FailureState holding e1 and append holds e2, only e1 is
        // reported. If refresh is not a failure, e2 is reported.
        if (refreshFailure == null) {
            LoadState append = aVar.loadStates().append;
            if (append instanceof FailureState) {
                failure = (FailureState) append;
            }
        } else {
            failure = refreshFailure;
        }
        if (failure != null) {
            Throwable error = failure.error;
            if (error != null) {
                onError.invoke(error);
            }
        }
        return Unit.INSTANCE;
    }
}
