/*
 * Hands the stored error to handler and then replaces errors in the owner's
 * CommunityManagementUiState with the result of dropping 1 from it. Because handler runs first, an
 * exception thrown by it leaves the state unchanged. create copies handler, error and owner onto a
 * new completion, and invoke runs that copy's invokeSuspend with Unit, which returns Unit without
 * suspending.
 */
package app.community3;

import app.continuation.Continuation2;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.functions.SuspendFunction2;
import app.suspension.SuspendLambda;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorRemoveSuspend extends SuspendLambda implements SuspendFunction2 {
    public final Function1 handler;
    public final Throwable error;
    public final SubManagerViewModel owner;

    public ErrorRemoveSuspend(Function1 handler, Throwable error, SubManagerViewModel owner,
                              Continuation2 completion) {
        super(2, completion);
        this.handler = handler;
        this.error = error;
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        Throwable error = this.error;
        SubManagerViewModel owner = this.owner;
        return new ErrorRemoveSuspend(handler, error, owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorRemoveSuspend) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // handler receives this.error itself; the state update below does not look at which error
        // sits in errors.
        this.handler.invoke(this.error);
        SubManagerViewModel owner = this.owner;

        MutableStateFlow stateFlow;
        Object expected;
        CommunityManagementUiState state;
        // Drop the handled error, retrying on concurrent updates.
        do {
            // Re-reading owner.state on each pass builds the new list from the latest errors, so
            // two overlapping runs each apply their drop to the other's result rather than both to
            // the same list.
            stateFlow = owner.state;
            expected = stateFlow.getValue();
            state = (CommunityManagementUiState) expected;
        } while (!stateFlow.compareAndSet(expected,
                CommunityManagementUiState.copy(state, false, null, false, null, null,
                        CollectionUtils.drop((Iterable) state.errors, 1), 127)));
        return Unit.INSTANCE;
    }
}
