/*
 * Calls finishQuiz on the captured QuizViewModel each time it runs, then returns ig.z_2.a without
 * suspending. create rebuilds the action around the same view model for each new continuation and
 * ignores its first argument. invoke creates and runs the action in one step.
 */
package melvodex.coroutines;

import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel;

public final class ResetQuizAction extends og.h_2 implements ug.n_2 {
    public final QuizViewModel quizViewModel;

    public ResetQuizAction(QuizViewModel quizViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.quizViewModel = quizViewModel;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        return new ResetQuizAction(this.quizViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetQuizAction resetQuizAction = (ResetQuizAction) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        resetQuizAction.invokeSuspend(unit);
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
