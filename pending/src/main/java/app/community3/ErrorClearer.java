/*
 * A coroutine body that hands a captured Throwable to onError and then pops the head of the errors
 * list in stateHolder's JoinCommunityUiState flow. invoke builds a fresh instance through create
 * and runs invokeSuspend directly. Nothing in the body suspends, so all the work finishes inside
 * that single call. The state change uses a compare-and-set retry loop, so a write made by someone
 * else between the read and the set is not lost.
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

/// Error listener: reports the error, then removes the first item from the state error list
public final class ErrorClearer extends SuspendLambda
    implements Function2 {

    public final Function1 onError;
    public final Throwable error;
    public final CommunityManagementViewModel stateHolder;

    public ErrorClearer(Function1 onError, Throwable error,
                 CommunityManagementViewModel stateHolder, Continuation completion) {
        super(2, completion);
        this.onError = onError;
        this.error = error;
        this.stateHolder = stateHolder;
    }

    /**
     * Returns Unit.INSTANCE whatever invokeSuspend produced, which is safe only because the body
     * never suspends.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ErrorClearer lambda = (ErrorClearer)
            create((CoroutineScope) scope, (Continuation) completion);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorClearer(this.onError, this.error, this.stateHolder, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Invoke error callback
        this.onError.invoke(this.error);

        // Remove first error from state
        MutableStateFlow flow;
        Object value;
        JoinCommunityUiState current;
        // The loop reads, copies and retries until compareAndSet finds the value it read still in
        // place. For example, errors [a, b, c] becomes [b, c], and an empty list stays empty
        // because drop(1) of nothing is nothing.
        do {
            flow = this.stateHolder.state;
            value = flow.getValue();
            current = (JoinCommunityUiState) value;
        } while (!flow.compareAndSet(
            value,
            JoinCommunityUiState.copy(
                current, null, 0L,
                null, null,
                CollectionsKt.drop((Iterable) current.errors, 1),
                31)));

        return Unit.INSTANCE;
    }
}
