/*
 * A coroutine body that reports a pending lesson-result error and then clears it. Each run reads
 * the current LessonResultUiState from the state holder. If that state carries an error, it hands
 * the error to onError and writes a copy without the error back to the view model's uiState flow.
 * It never suspends, so each run finishes within the call that starts it.
 */
package app.result;

import core.Unit;

import app.sets.MutableStateHolder;

import kr.landebex.solroro.feature.lanratro.result.LessonResultViewModel;

import app.payment.ui.CoroutineScope;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import intrinsics.CoroutineSingletons;

import coroutine.SuspendLambda;

import function.Function1;
import function.Function2;

import flow.MutableStateFlow;

import error.PodoalCommonError;

public final class LessonResultCollector extends SuspendLambda implements Function2 {
    public final MutableStateHolder state;
    public final Function1 onError;
    public final LessonResultViewModel viewModel;

    public LessonResultCollector(MutableStateHolder mutableStateHolder, Function1 function1, LessonResultViewModel lessonResultViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = mutableStateHolder;
        this.onError = function1;
        this.viewModel = lessonResultViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        // Each run gets a fresh instance that shares the same holder, callback and view model.
        return new LessonResultCollector(this.state, this.onError, this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LessonResultCollector lessonResultCollector = (LessonResultCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously and Unit is returned, so the suspension marker read in
        // invokeSuspend is never returned.
        lessonResultCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        PodoalCommonError solroroCommonError = ((LessonResultUiState) this.state.getValue()).solroroCommonError;
        // A null error means there is nothing to report, and the flow is left untouched.
        if (solroroCommonError != null) {
            this.onError.invoke(solroroCommonError);
            // Mask 31 keeps the first five fields and takes the null argument for the error. If
            // compareAndSet loses to another writer, the loop re-reads and retries against the
            // newer value, so that writer's change is kept.
            MutableStateFlow mutableStateFlow = this.viewModel.uiState;
            Object value;
            // Clear the handled error from the UI state.
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, LessonResultUiState.copy((LessonResultUiState) value, false, false, false, null, false, null, 31)));
        }
        return Unit.INSTANCE;
    }
}
