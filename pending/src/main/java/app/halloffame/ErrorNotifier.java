/*
 * Suspend effect that reports one error and then removes the head of the uiState error list.
 * FilterScreen builds it for the first entry of errors, so each run moves the queue along and the
 * next composition starts a notifier for the following error. For example, errors [e1, e2] calls
 * onError(e1) and leaves [e2].
 */
package app.halloffame;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import co.SuspendFunction2;
import kotlin.jvm.functions.Function1;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

public final class ErrorNotifier extends SuspendLambda implements SuspendFunction2 {
    public final HallOfFameViewModel stateHolder;
    public final Throwable error;
    public final Function1 onError;

    public ErrorNotifier(Function1 onError, Throwable error, HallOfFameViewModel stateHolder, Continuation2 continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The scope argument is not kept; the new instance carries only the captured callback,
        // error and view model.
        return new ErrorNotifier(this.onError, this.error, this.stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ErrorNotifier) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HallOfFameUiState hallOfFameUiState;
        MutableStateFlow mutableStateFlow;
        Object value;
        HallOfFameViewModel hallOfFameViewModel2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback runs before the list changes, so the error is reported while it is still
        // the head of errors.
        this.onError.invoke(this.error);
        hallOfFameViewModel2 = this.stateHolder;
        // Remove the error that has just been reported
        do {
            // The compareAndSet retry guards against concurrent writers. Mask 127 leaves only bit
            // 7 clear, matching the eighth argument: the error list with its first element
            // dropped.
            mutableStateFlow = hallOfFameViewModel2.uiState;
            value = mutableStateFlow.getValue();
            hallOfFameUiState = (HallOfFameUiState) value;
        } while (!mutableStateFlow.compareAndSet( value, HallOfFameUiState.copy( hallOfFameUiState, null, false, null, false, null, null, null, CollectionUtils.drop( hallOfFameUiState.errors, 1 ), 127)));
        return Unit.INSTANCE;
    }
}
