/*
 * Coroutine body that passes a captured Throwable to an error callback and then drops the first
 * element of the errors list in ScreenCallback's state flow, which holds a Theme. invokeSuspend
 * rethrows a failed resume value, calls onError, then runs a compare-and-set loop. invoke makes a
 * new instance through create and runs it with Unit.
 */
package app.notices;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import base.Unit;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import function.SuspendFunction2;
import kotlin.jvm.functions.Function1;

public final class ProgressErrorUpdater extends SuspendLambda implements SuspendFunction2 {

    public ProgressErrorUpdater(Function1 function1, Throwable th, ScreenCallback screenCallback, Continuation2 continuation2) {
        super(2, continuation2);
        this.onError = function1;
        this.error = th;
        this.screenCallback = screenCallback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ProgressErrorUpdater(this.onError, this.error, this.screenCallback, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // If the callback throws, the state is left unchanged and the error remains first in the
        // list.
        this.onError.invoke(this.error);
        ScreenCallback screenCallback = this.screenCallback;
        MutableStateFlow mutableStateFlow = screenCallback.state;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, Theme.copy((Theme) value, null, null, null, null, CollectionUtils.drop(((Theme) value).errors, 1), 15)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressErrorUpdater) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Set once in the constructor and carried into each copy made by create.
     */
    public final Function1 onError;
    public final Throwable error;
    public final ScreenCallback screenCallback;
}
