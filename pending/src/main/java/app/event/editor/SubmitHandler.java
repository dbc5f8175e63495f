/*
 * Coroutine body that takes the first pending event from a Compose state snapshot, hands its
 * message and two dates to a three-argument callback, and then removes the head of the events list
 * in EventEditorViewModel's state flow. The read uses the MutableState captured at construction,
 * while the removal uses the view model's flow. invoke builds a fresh instance through create and
 * runs it at once.
 */
package app.event.editor;

import androidx.fragment.app.g0_2;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import base.Unit;
import compose.runtime.internal.MutableState;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import function.ComposeFunction3;
import function.SuspendFunction2;

public final class SubmitHandler extends SuspendLambda implements SuspendFunction2 {

    public SubmitHandler(ComposeFunction3 function, EventEditorViewModel viewModel, MutableState state, Continuation2 continuation2) {
        super(2, continuation2);
        this.onSubmit = function;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        EventEditorViewModel viewModel = this.viewModel;
        return new SubmitHandler(this.onSubmit, viewModel, this.state, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The head is read from the snapshot held in state at run time, not from the flow that is
        // updated below.
        SubmitEvent submitEvent = (SubmitEvent) CollectionUtils.first(((ProjectDetailUiState) this.state.getValue()).events);
        // A null head fails this test and ends in a g0_2 being thrown, so neither the callback nor
        // the removal happens.
        if (!(submitEvent instanceof SubmitEvent)) {
            throw new g0_2(0);
        }
        // The callback runs before the removal. If onSubmit throws, the event stays queued in the
        // view model's state.
        this.onSubmit.invoke(submitEvent.message, submitEvent.startDate, submitEvent.endDate);
        EventEditorViewModel eventEditorViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = eventEditorViewModel.state;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, ProjectDetailUiState.copy((ProjectDetailUiState) value, false, null, null, null, null, false, null, null, null, null, 0L, null, false, false, null, null, null, null, null, null, false, false, null, null, CollectionUtils.drop(((ProjectDetailUiState) value).events, 1), null, 100663295)));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubmitHandler) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * onSubmit receives the event's message, start date and end date, in that order.
     */
    public final ComposeFunction3 onSubmit;
    public final EventEditorViewModel viewModel;
    public final MutableState state;
}
