/*
 * Coroutine body that clears the list inside a LessonResultViewModel's LessonReport and then
 * applies a second copy of the state, each as its own atomic update on uiState. Between the two
 * steps, another reader can observe the state with only the first change applied.
 */
package app.actions;

import app.school.LessonReport;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetStateContinuation extends SuspendLambda implements Function2 {
    public final LessonResultViewModel viewModel;

    public ResetStateContinuation(LessonResultViewModel lessonResultViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = lessonResultViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStateContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetStateContinuation resetStateContinuation = (ResetStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LessonResultViewModel viewModel = this.viewModel;
        MutableStateFlow flow = viewModel.uiState;
        Object current;
        LessonResultUiState state;
        LessonReport report;
        EmptyList empty;
        // Replace the report with one that keeps its flags but has an empty list.
        do {
            current = flow.getValue();
            state = (LessonResultUiState) current;
            report = state.report;
            empty = EmptyList.INSTANCE;
        } while (!flow.compareAndSet(current, LessonResultUiState.copy$default(state, new LessonReport(empty, report.isComplete, report.stageNumber), null, 23)));
        MutableStateFlow flow2;
        Object value;
        do {
            // This loop rereads uiState on its own, so it builds on the result of the first update
            // and on any write made since.
            flow2 = viewModel.uiState;
        } while (!flow2.compareAndSet(value = flow2.getValue(), LessonResultUiState.copy$default((LessonResultUiState) value, null, null, 29)));
        return Unit.INSTANCE;
    }
}
