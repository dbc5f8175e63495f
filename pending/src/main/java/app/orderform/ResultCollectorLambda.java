/*
 * Drives a submit flow on the order form state in four separate atomic steps: set the first state
 * flag, record any error, append a Replaced event carrying the orderer's details, then clear the
 * flag again. Each step is its own compare-and-set retry loop, so every single update is atomic,
 * but other writers can interleave between steps. The Replaced event is appended whether or not an
 * error was recorded, and it is what RegisterSuccessLambda later reads from the end of the events
 * list.
 */
package app.orderform;

import app.ui5.CollectionUtils;
import app.ui4.DialogComponents;
import timber.log.Timber;
import app.punch2.PunchProjectOrdererInfo;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import mn.n_2;

public final class ResultCollectorLambda extends SuspendLambda implements Function2 {
    public final OrderDetailViewModel stateHolder;
    public Object scope;

    public ResultCollectorLambda(OrderDetailViewModel stateHolder, Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed to invoke is kept on the new instance so the body can read it.
        ResultCollectorLambda lambda = new ResultCollectorLambda(this.stateHolder, continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultCollectorLambda lambda = (ResultCollectorLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        OrderDetailViewModel stateHolder = this.stateHolder;

        MutableStateFlow uiState1 = stateHolder.uiState;
        Object oldValue, newValue;
        do {
            oldValue = uiState1.getValue();
            OrderDetailFormState state = (OrderDetailFormState) oldValue;
            // Only the first argument is true here. It is set before the work and cleared by the
            // last loop, so observers see it true for the span between.
            newValue = OrderDetailFormState.copy(state, true, null, null, null, null, false, null, false, null, null, null, 4093);
        } while (!uiState1.compareAndSet(oldValue, newValue));

        Throwable error = n_2.a(unit);
        MutableStateFlow uiState2 = stateHolder.uiState;
        // A non-null result from n_2.a is logged. Cancellation exceptions stop there; any other
        // exception is appended to the end of the errors list, which ErrorHandlerLambda later
        // drains from the front.
        if (error != null) {
            Timber.e(error);

            // Cancellation is logged but not shown as an error
            if (!(error instanceof CancellationException)) {
                Object oldErrVal, newErrVal;
                do {
                    oldErrVal = uiState2.getValue();
                    OrderDetailFormState errState = (OrderDetailFormState) oldErrVal;
                    newErrVal = OrderDetailFormState.copy(errState, false, null, null, null, null, false, null, false, null, null,
                            CollectionUtils.plusElement(errState.errors, error), 2047);
                } while (!uiState2.compareAndSet(oldErrVal, newErrVal));
            }
        }

        Object oldVal3, newVal3;
        do {
            oldVal3 = uiState2.getValue();
            OrderDetailFormState finalState = (OrderDetailFormState) oldVal3;
            // The info is built from the name, phone and email fields as they stand at this step,
            // so edits made by other writers up to now are included.
            PunchProjectOrdererInfo info = new PunchProjectOrdererInfo(8,
                    finalState.lastName,
                    finalState.firstName,
                    finalState.phoneNumber,
                    finalState.email);
            Replaced finEvent = new Replaced(info);
            newVal3 = OrderDetailFormState.copy(finalState, false, null, null, null, null, false, null, false, null,
                    CollectionUtils.plusElement(finalState.events, finEvent), null, 3071);
        } while (!uiState2.compareAndSet(oldVal3, newVal3));

        Object oldVal4, newVal4;
        do {
            oldVal4 = uiState2.getValue();
            OrderDetailFormState cleanState = (OrderDetailFormState) oldVal4;
            newVal4 = OrderDetailFormState.copy(cleanState, false, null, null, null, null, false, null, false, null, null, null, 4093);
        } while (!uiState2.compareAndSet(oldVal4, newVal4));

        return unit;
    }
}
