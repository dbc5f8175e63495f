/*
 * Coroutine body that reports a captured Throwable to the onError callback and then removes the
 * first entry from the delivery form's error list. The removal is a compare-and-set loop on the
 * view model's MutableStateFlow: each pass rereads the state, builds a copy whose errors lack
 * their head, and retries until no other writer changed the state in between. create rebinds the
 * captured callback, error and view model to a fresh instance, and invoke runs it once.
 */
package app.punch.delivery;

import app.ui4.DialogComponents;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ErrorCoroutine extends SuspendLambda implements Function2 {
    public final Function1 onError;
    public final Throwable error;
    public final DeliveryInfoViewModel viewModel;

    public ErrorCoroutine(Function1 function1, Throwable th, DeliveryInfoViewModel deliveryInfoViewModel, Continuation continuation) {
        this.onError = function1;
        this.error = th;
        this.viewModel = deliveryInfoViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Throwable th = this.error;
        return new ErrorCoroutine(onError, th, viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ErrorCoroutine coroutine = (ErrorCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        MutableStateFlow flow;
        Object current;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(value);
        // The callback runs before the list is changed, so if it throws, the error stays in the
        // state.
        onError.invoke(error);
        DeliveryInfoViewModel deliveryViewModel = viewModel;

        // Drop the handled error from the state atomically
        DeliveryInfoFormUiState currentState;
        // CollectionsKt.drop of 1 returns a new list without the first entry and yields an empty
        // list when errors is already empty, so the copy never fails on an empty list.
        do {
            flow = deliveryViewModel.state;
            current = flow.getValue();
            currentState = (DeliveryInfoFormUiState) current;
        } while (!flow.compareAndSet(current, DeliveryInfoFormUiState.copy(
                currentState, false, false, null, null, null,
                null, null,
                null,
                null,
                null,
                null,
                false, null,
                false,
                null,
                null,
                CollectionsKt.drop((Iterable) currentState.errors, 1),
                131071
        )));

        return Unit.INSTANCE;
    }
}
