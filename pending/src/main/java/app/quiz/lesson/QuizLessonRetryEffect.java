/*
 * Coroutine effect that forwards at most one pending error to the onEffect callback and then
 * clears it from the state it came from. The lesson state's error is checked first, and the retry
 * state's error is checked only when the lesson error is null. After the callback runs, a
 * compare-and-set loop on the matching view model's mutableState writes a copy with the error set
 * to null. invokeSuspend runs to the end without suspending.
 */
package app.quiz.lesson;

import common.SolroroCommonError;

import app.sets.j3_2;

import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonRetryViewModel;
import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel;

import oj.z1_2;

public final class QuizLessonRetryEffect extends og.h_2 implements ug.n_2 {
    public final j3_2 quizLessonState;
    public final ug.k_2 onEffect;
    public final QuizLessonViewModel quizLessonViewModel;

    public final j3_2 retryState;
    public final QuizLessonRetryViewModel retryViewModel;

    public QuizLessonRetryEffect(j3_2 mutableStateHolder, ug.k_2 function1, QuizLessonViewModel quizLessonViewModel, j3_2 mutableStateHolder2, QuizLessonRetryViewModel quizLessonRetryViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.quizLessonState = mutableStateHolder;
        this.onEffect = function1;
        this.quizLessonViewModel = quizLessonViewModel;
        this.retryState = mutableStateHolder2;
        this.retryViewModel = quizLessonRetryViewModel;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        j3_2 mutableStateHolder = this.quizLessonState;
        ug.k_2 function1 = this.onEffect;
        QuizLessonViewModel quizLessonViewModel = this.quizLessonViewModel;
        j3_2 mutableStateHolder2 = this.retryState;
        QuizLessonRetryViewModel retryViewModel = this.retryViewModel;
        return new QuizLessonRetryEffect(mutableStateHolder, function1, quizLessonViewModel, mutableStateHolder2, retryViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuizLessonRetryEffect quizLessonRetryEffect = (QuizLessonRetryEffect) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        quizLessonRetryEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        SolroroCommonError solroroCommonError = ((QuizLessonUiState) this.quizLessonState.getValue()).solroroCommonError;
        ug.k_2 function1 = this.onEffect;
        // When both states hold an error, only the lesson error is handled in this run; the retry
        // error stays set for a later run.
        if (solroroCommonError != null) {
            // The callback runs before the clear, so if it throws, the error stays in the state.
            function1.invoke(solroroCommonError);
            // Mask 63 (1+2+4+8+16+32) keeps the first six fields, and bit 64 is clear, so the null
            // passed for the error replaces it and no other field changes.
            z1_2 mutableStateFlow = this.quizLessonViewModel.mutableState;
            Object value;
            // Clear the handled error, retrying until the compare-and-set succeeds
            while (!mutableStateFlow.j(value = mutableStateFlow.getValue(), QuizLessonUiState.copy((QuizLessonUiState) value, false, null, null, null, false, false, null, 63))) {
            }
        } else {
            // Reached only when the lesson state has no error.
            SolroroCommonError solroroCommonError2 = ((QuizLessonRetryUiState) this.retryState.getValue()).solroroCommonError;
            if (solroroCommonError2 != null) {
                function1.invoke(solroroCommonError2);
                // Mask 3 keeps quizLessonRetryState and showTemporaryErrorDialog; bit 4 is clear,
                // so the passed null replaces the error.
                z1_2 mutableStateFlow2 = this.retryViewModel.mutableState;
                Object value2;
                // Clear the handled error, retrying until the compare-and-set succeeds
                while (!mutableStateFlow2.j(value2 = mutableStateFlow2.getValue(), QuizLessonRetryUiState.copy((QuizLessonRetryUiState) value2, null, false, null, 3))) {
                }
            }
        }
        return ig.z_2.a;
    }
}
