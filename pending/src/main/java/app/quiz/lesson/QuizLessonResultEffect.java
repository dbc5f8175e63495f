/*
 * Coroutine effect that takes the quiz result held in the quiz UI state and routes it to the
 * lesson and quiz view models. When a result is present, invokeSuspend appends it to the lesson's
 * wholeQuizResults with a compare-and-set loop on the lesson state. It then passes a
 * QuizAnswerSubmit block for that result to c1_2.J, chooses a follow-up action by result kind and
 * clears the quiz error. With no result it does nothing, and it never suspends.
 */
package app.quiz.lesson;

import app.feature.ui.QuizUiState;
import app.callelio.CancelSlot;
import app.callelio.CorrectSlot;
import app.callelio.IncorrectSlot;
import app.callelio.Slot;
import app.callelio.TimeoutSlot;

import app.sets.j3_2;

import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel;
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel;

import app.obritec.ui2.c1_2;

import oj.z1_2;

public final class QuizLessonResultEffect extends og.h_2 implements ug.n_2 {
    public final QuizLessonViewModel quizLessonViewModel;
    public final QuizViewModel quizViewModel;

    public final j3_2 uiState;

    public QuizLessonResultEffect(QuizLessonViewModel quizLessonViewModel, QuizViewModel quizViewModel, j3_2 mutableStateHolder, mg.d_2 continuation) {
        super(2, continuation);
        this.quizLessonViewModel = quizLessonViewModel;
        this.quizViewModel = quizViewModel;
        this.uiState = mutableStateHolder;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 completion) {
        QuizLessonViewModel quizLessonViewModel = this.quizLessonViewModel;
        QuizViewModel quizViewModel = this.quizViewModel;
        j3_2 uiState = this.uiState;
        QuizLessonResultEffect quizLessonResultEffect = new QuizLessonResultEffect(quizLessonViewModel, quizViewModel, uiState, completion);
        return quizLessonResultEffect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuizLessonResultEffect quizLessonResultEffect = (QuizLessonResultEffect) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        quizLessonResultEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        Slot quizResult = ((QuizUiState) this.uiState.getValue()).quizResult;
        // A null result means there is nothing to record, so the effect returns Unit without
        // touching either view model.
        if (quizResult != null) {
            QuizLessonViewModel quizLessonViewModel = this.quizLessonViewModel;
            // getClass throws NullPointerException here if the lesson view model is null, before
            // any state is changed.
            quizLessonViewModel.getClass();
            z1_2 mutableStateFlow = quizLessonViewModel.mutableState;
            Slot value = quizResult;
            QuizLessonUiState state;
            // Append the result to the whole results, retrying until the compare-and-set succeeds
            while (true) {
                Object value2 = mutableStateFlow.getValue();
                state = (QuizLessonUiState) value2;
                // Mask 125 (1+4+8+16+32+64) keeps every field of the current state except bit 2,
                // so wholeQuizResults is the only field taken from the arguments.
                QuizLessonUiState newState = QuizLessonUiState.copy(state, false, jg.r_2.P1(state.wholeQuizResults, value), null, null, false, false, null, 125);
                // The compare runs against value2, read above. If another writer changed the state
                // in between, it fails and the loop reads the state again, so a concurrent update
                // is not overwritten.
                if (mutableStateFlow.j(value2, newState)) {
                    break;
                }
            }
            c1_2.J(lj.e0_2.W0(quizLessonViewModel), null, 0, new QuizAnswerSubmit(quizLessonViewModel, quizResult, null), 3);
            boolean isCorrect = quizResult instanceof CorrectSlot;
            QuizViewModel quizViewModel = this.quizViewModel;
            // A correct result retries the quiz on the quiz view model. Timeout and incorrect
            // results both submit RetryAction to the lesson, and a cancel submits CancelAction.
            // Any other Slot type gets no follow-up.
            if (isCorrect) {
                quizViewModel.retryQuiz();
            } else if (quizResult instanceof TimeoutSlot) {
                quizLessonViewModel.submitAnswer(RetryAction.instance);
            } else if (quizResult instanceof IncorrectSlot) {
                quizLessonViewModel.submitAnswer(RetryAction.instance);
            } else if (quizResult instanceof CancelSlot) {
                quizLessonViewModel.submitAnswer(CancelAction.instance);
            }
            // Runs for every non-null result, including the types that had no follow-up above.
            quizViewModel.clearError();
        }
        return ig.z_2.a;
    }
}
