/*
 * Coroutine effect that checks the quiz UI state once and submits ResultAction to the lesson view
 * model when isQuizComplete is true; otherwise it does nothing. create rebinds the captured view
 * model and state holder to a new continuation, invoke runs that copy once, and invokeSuspend
 * completes without suspending.
 */
package app.quiz.lesson;

import app.feature.ui.QuizUiState;

import app.sets.j3_2;

import kr.landebex.solroro.feature.lanratro.quiz.lesson.QuizLessonViewModel;

public final class QuizLessonUiStateEffect extends og.h_2 implements ug.n_2 {
    public final QuizLessonViewModel quizLessonViewModel;
    public final j3_2 uiState;

    public QuizLessonUiStateEffect(QuizLessonViewModel quizLessonViewModel, j3_2 mutableStateHolder, mg.d_2 continuation) {
        super(2, continuation);
        this.quizLessonViewModel = quizLessonViewModel;
        this.uiState = mutableStateHolder;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        QuizLessonViewModel quizLessonViewModel = this.quizLessonViewModel;
        j3_2 mutableStateHolder = this.uiState;
        return new QuizLessonUiStateEffect(quizLessonViewModel, mutableStateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuizLessonUiStateEffect quizLessonUiStateEffect = (QuizLessonUiStateEffect) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        quizLessonUiStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        // Only the value at the moment the effect runs is checked. Each run submits ResultAction
        // again while the flag stays true.
        if (((QuizUiState) this.uiState.getValue()).isQuizComplete) {
            ResultAction intent = ResultAction.instance;
            this.quizLessonViewModel.submitAnswer(intent);
        }
        return ig.z_2.a;
    }
}
