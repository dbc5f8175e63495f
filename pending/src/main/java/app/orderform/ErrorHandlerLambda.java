/*
 * Runs once as a coroutine body. It passes the stored error to the onError callback, then removes
 * one error from the front of the view model's errors list. The callback runs before the state
 * update, so it is invoked while the error is still queued. The removal is a compare-and-set retry
 * loop, so a concurrent writer's change is not overwritten.
 */
package app.orderform;

import app.ui5.CollectionUtils;
import app.ui4.DialogComponents;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorHandlerLambda extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final OrderDetailViewModel stateHolder;

    public ErrorHandlerLambda(Function1 onError, Throwable error, OrderDetailViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorHandlerLambda(this.onError, this.error, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body
        // directly. The body never suspends, so Unit is returned.
        ErrorHandlerLambda lambda = (ErrorHandlerLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        this.onError.invoke(this.error);
        // Remove the handled error from the state
        OrderDetailViewModel stateHolder = this.stateHolder;
        MutableStateFlow uiState;
        Object oldValue, newValue;
        // Retries until no other writer has changed uiState between the read and compareAndSet.
        // Without the loop, a concurrent update could be lost.
        do {
            uiState = stateHolder.uiState;
            oldValue = uiState.getValue();
            OrderDetailFormState state = (OrderDetailFormState) oldValue;
            newValue = OrderDetailFormState.copy(state, false, null, null, null, null, false, null, false, null, null,
                    CollectionUtils.drop(state.errors, 1), 2047);
        } while (!uiState.compareAndSet(oldValue, newValue));
        return Unit.INSTANCE;
    }
}
