/*
 * Reads the quiz UI state once per run and, only when isQuizComplete is true, submits
 * ResultMelvoDexState.INSTANCE to the MelvoDex view model; otherwise it does nothing. It follows
 * the Kotlin suspend-lambda shape: create binds the captured view model and flow to a new
 * continuation, and invoke creates and runs it in one step.
 */
package melvodex.coroutines;

import app.feature.ui.QuizUiState;
import app.sets.j3_2;
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel;

/**
 * Moves the fan test to ResultMelvoDexState only after the quiz reports completion.
 */
public final class EmitResultAction extends og.h_2 implements ug.n_2 {
    public final QuizMelvoDexViewModel melvoDexViewModel;
    public final j3_2 uiStateFlow;

    public EmitResultAction(QuizMelvoDexViewModel quizMelvoDexViewModel, j3_2 uiStateFlow, mg.d_2 continuation) {
        super(2, continuation);
        this.melvoDexViewModel = quizMelvoDexViewModel;
        this.uiStateFlow = uiStateFlow;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        return new EmitResultAction(this.melvoDexViewModel, this.uiStateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmitResultAction emitResultAction = (EmitResultAction) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        emitResultAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        // The flag is read once, when the run starts, so a later change to isQuizComplete is seen
        // only if the action is run again.
        if (((QuizUiState) this.uiStateFlow.getValue()).isQuizComplete) {
            ResultMelvoDexState state = ResultMelvoDexState.INSTANCE;
            this.melvoDexViewModel.submitAnswer(state);
        }
        return ig.z_2.a;
    }
}
