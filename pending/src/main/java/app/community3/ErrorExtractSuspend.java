/*
 * Looks up a paging failure on source and passes its error to handler: the refresh load state is
 * checked first, and the append state only when refresh is not a FailureState. create and invoke
 * make a fresh instance for each completion and run invokeSuspend with Unit, which finishes
 * without suspending and returns Unit.
 */
package app.community3;

import app.continuation.Continuation2;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.functions.SuspendFunction2;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;
import app.suspension.SuspendLambda;
import app.ui4.DialogComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorExtractSuspend extends SuspendLambda implements SuspendFunction2 {
    public final PagingItems source;
    public final Function1 handler;

    public ErrorExtractSuspend(PagingItems source, Function1 handler, Continuation2 completion) {
        super(2, completion);
        this.source = source;
        this.handler = handler;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ErrorExtractSuspend(source, handler, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorExtractSuspend) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        PagingItems source = this.source;
        LoadState state = source.loadStates().refresh;
        FailureState failure = (state instanceof FailureState) ? (FailureState) state : null;
        // When both refresh and append have failed, only the refresh error reaches handler; append
        // is not read at all in that case.
        if (failure == null) {
            LoadState appendState = source.loadStates().append;
            failure = (appendState instanceof FailureState) ? (FailureState) appendState : null;
        }
        if (failure != null) {
            Throwable error = failure.error;
            // A FailureState with a null error, or no failure at all, means handler is not called;
            // it is called at most once per run.
            if (error != null) {
                this.handler.invoke(error);
            }
        }
        return Unit.INSTANCE;
    }
}
