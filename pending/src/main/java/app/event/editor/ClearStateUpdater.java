/*
 * Coroutine body that passes one captured Throwable to an error callback and then removes the
 * first entry of the errors list in EventEditorViewModel's state flow. invokeSuspend rethrows a
 * failed resume value first, then calls onError, then updates the state. invoke builds a new
 * instance through create and runs it at once with Unit, so the body has no suspension point and
 * ends with Unit.
 */
package app.event.editor;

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

public final class ClearStateUpdater extends SuspendLambda implements SuspendFunction2 {

    public ClearStateUpdater(Function1 function1, Throwable th, EventEditorViewModel eventEditorViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.onError = function1;
        this.error = th;
        this.viewModel = eventEditorViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ClearStateUpdater(this.onError, this.error, this.viewModel, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback runs before the state update. If onError throws, the loop below never runs
        // and the error stays at the head of the list.
        this.onError.invoke(this.error);
        EventEditorViewModel eventEditorViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = eventEditorViewModel.state;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProjectDetailUiState.copy((ProjectDetailUiState) value, false, null, null, null, null, false, null, null, null, null, 0L, null, false, false, null, null, null, null, null, null, false, false, null, null, null, CollectionUtils.drop(((ProjectDetailUiState) value).errors, 1), 67108863)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearStateUpdater) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * These three values are set once in the constructor, and create copies them into each new
     * instance.
     */
    public final Function1 onError;
    public final Throwable error;
    public final EventEditorViewModel viewModel;
}
