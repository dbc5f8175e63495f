/*
 * Suspend block that reads the load state of a PagingItems and passes the error of a failed
 * refresh, or else of a failed append, to the onFailure callback. Each run goes through create,
 * which copies the two captured values into a new instance. invokeSuspend then finishes at once
 * without suspending and returns Unit.
 */
package app.flow2;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.paging2.FailureState;
import app.paging2.LoadState;
import app.state2.PagingItems;
import app.ui4.DialogComponents;
import continuation.Continuation;
import continuationimpl.SuspendLambda;
import functions.Function2;
import kotlin.jvm.functions.Function1;
import lang.Unit;

public final class ErrorNotifier extends SuspendLambda implements Function2 {
    public final PagingItems controller;
    public final Function1 onFailure;

    public ErrorNotifier(PagingItems pagingItems, Function1 function1, Continuation continuation) {
        this.controller = pagingItems;
        this.onFailure = function1;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorNotifier(this.controller, this.onFailure, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body straight away
        // with Unit as the resumed value.
        return ((ErrorNotifier) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the block was resumed with a failure instead of a value.
        DialogComponents.throwIfFailure(obj);
        PagingItems pagingItems = this.controller;
        LoadState loadState = pagingItems.getLoadState().refresh;
        FailureState loadErr = null;
        FailureState refreshErr;
        if (loadState instanceof FailureState) {
            refreshErr = (FailureState) loadState;
        } else {
            refreshErr = null;
        }
        // a refresh failure wins over an append failure
        if (refreshErr == null) {
            LoadState appendState = pagingItems.getLoadState().append;
            if (appendState instanceof FailureState) {
                loadErr = (FailureState) appendState;
            }
        } else {
            loadErr = refreshErr;
        }
        // Example: refresh has not failed but append is a FailureState carrying e, so loadErr is
        // that append state and onFailure receives e. If neither has failed, or the error is null,
        // nothing is called.
        if (loadErr != null) {
            Throwable error = loadErr.error;
            if (error != null) {
                this.onFailure.invoke(error);
            }
        }
        return Unit.INSTANCE;
    }
}
