/*
 * Coroutine body that takes the pending answer result from the quiz state, records it and routes
 * the quiz flow by its kind. The result is appended to the StateViewModel's wholeQuizResults and a
 * SubmitQuizCoroutine is launched in that view model's scope. A correct answer then advances the
 * QuizViewModel, a timeout or incorrect answer dispatches UsedState, and a cancel dispatches
 * ItemMap. The result is then cleared on the QuizViewModel. As in the sibling jobs, invoke runs a
 * fresh copy at once with Unit as the resume value.
 */
package app.dispatch3;

import androidx.lifecycle.ViewModelKt;

import androidx.fragment.app.g0_2;

import compose.runtime.internal.MutableState;

import app.flow6.MutableStateFlow;

import app.combo.ui.QuizUiState;

import app.combo.ui.QuizViewModel;

import app.school.AnswerResult;

import app.school.CancelState;

import app.school.CorrectAnswer;

import app.school.IncorrectAnswer;

import app.school.TimeoutAnswer;

import app.coroutines.CoroutineBuilders;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultRouteJob extends SuspendLambda implements Function2 {
    public final StateViewModel state;

    public final QuizViewModel session;

    public final MutableState flow;

    public ResultRouteJob(StateViewModel state, QuizViewModel session, MutableState flow, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.session = session;
        this.flow = flow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultRouteJob(state, session, flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ResultRouteJob) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        DialogComponents.throwIfFailure(obj);
        AnswerResult answerResult = ((QuizUiState) this.flow.getValue()).quizResult;
        // With no pending result the body returns at once and touches neither view model.
        if (answerResult != null) {
            StateViewModel viewModel = this.state;
            // append the result, retrying until the state update wins
            while (true) {
                MutableStateFlow mutableStateFlow = viewModel.stateFlow;
                Object value = mutableStateFlow.getValue();
                QuizLessonUiState uiState = (QuizLessonUiState) value;
                // Each retry appends to the list in the freshly read state, so a result appended
                // concurrently by another writer survives a lost race.
                if (mutableStateFlow.compareAndSet(value, QuizLessonUiState.copy(uiState, false, CollectionUtils.plus(uiState.wholeQuizResults, answerResult), null, null, null, null, 125))) {
                    break;
                }
            }
            // Submission is launched and not awaited, so the routing below runs without waiting
            // for it.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SubmitQuizCoroutine(viewModel, answerResult, null), 3);
            if (answerResult instanceof CorrectAnswer) {
                this.session.advanceToNextQuiz();
            } else if ((answerResult instanceof TimeoutAnswer) || (answerResult instanceof IncorrectAnswer)) {
                viewModel.dispatchEvent(UsedState.INSTANCE);
            } else {
                // An AnswerResult subtype that none of these checks handle throws g0_2, which also
                // skips clearQuizResult.
                if (!(answerResult instanceof CancelState)) {
                    throw new g0_2(0);
                }
                viewModel.dispatchEvent(ItemMap.INSTANCE);
            }
            // Reached only after a handled result, so it follows both the recording and the
            // routing.
            this.session.clearQuizResult();
        }
        return Unit.INSTANCE;
    }
}
