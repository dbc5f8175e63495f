/*
 * Coroutine body that passes a throwable to a callback and then updates the lesson view model's
 * error list. create copies the captured callback, throwable and view model onto an instance for
 * the new continuation. invoke runs that instance straight through and returns Unit. Here
 * LessonViewModel.uiState is the mutable holder: it is read with getValue and written with j. The
 * loop repeats until j accepts a copy built from the value just read.
 */
package app.lanratro;

import kotlin.jvm.functions.Function1;

import app.coroutines2.CoroutineSingletons;
import app.flow6.e2_2;
import app.ui4.DialogComponents;

import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

public final class ShowErrorCoroutine extends SuspendLambda implements co.o_2 {

    public final Function1 callback;

    public final Throwable throwable;

    public final LessonViewModel viewModel;

    public ShowErrorCoroutine(Function1 function1, Throwable th, LessonViewModel lessonViewModel, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.throwable = th;
        this.viewModel = lessonViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorCoroutine(this.callback, this.throwable, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ShowErrorCoroutine coroutine = (ShowErrorCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The callback runs before the errors list changes, so it sees the throwable first.
        this.callback.invoke(this.throwable);
        e2_2 mutableStateFlow = this.viewModel.uiState;
        Object value;
        LessonUiState lessonUiState;
        // Drop the handled error, retrying until the compare-and-set succeeds.
        do {
            // Each pass re-reads the current state, so fields changed by other writers in between
            // are carried into the copy.
            value = mutableStateFlow.getValue();
            lessonUiState = (LessonUiState) value;
        } while (!mutableStateFlow.j(value, LessonUiState.copy(lessonUiState, false, null, false, false, null, null, nn.n_2.V((Iterable) lessonUiState.errors, 1), 63)));
        return Unit.INSTANCE;
    }
}
