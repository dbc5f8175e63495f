/*
 * Coroutine effect that calls finishQuiz on the captured quiz view model each time it runs. create
 * copies the view model into an instance bound to the new continuation, invoke runs that instance
 * once, and invokeSuspend returns Unit right after the call without suspending.
 */
package app.quiz.lesson;

import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel;

public final class QuizSubmitEffect extends og.h_2 implements ug.n_2 {
    public final QuizViewModel quizViewModel;

    public QuizSubmitEffect(QuizViewModel quizViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.quizViewModel = quizViewModel;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        return new QuizSubmitEffect(this.quizViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QuizSubmitEffect quizSubmitEffect = (QuizSubmitEffect) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        quizSubmitEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        this.quizViewModel.finishQuiz();
        return ig.z_2.a;
    }
}
