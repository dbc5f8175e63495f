/*
 * Forwards at most one pending error per run to retryHandler and then clears that error from the
 * state it came from. The quiz MelvoDex state is checked first. The retry state's error is looked
 * at only when the quiz state has none, so if both are set, the retry error waits for a later run.
 * In both paths the handler is called before the field is cleared.
 */
package melvodex.coroutines;

import app.common.SolroroCommonError;
import app.sets.j3_2;
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexRetryViewModel;
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel;
import oj.z1_2;

public final class ObserveRetryStateAction extends og.h_2 implements ug.n_2 {
    public final j3_2 quizState;
    public final ug.k_2 retryHandler;
    public final QuizMelvoDexViewModel quizViewModel;
    public final j3_2 retryStateFlow;
    public final QuizMelvoDexRetryViewModel retryViewModel;

    public ObserveRetryStateAction(j3_2 quizState, ug.k_2 retryHandler, QuizMelvoDexViewModel quizMelvoDexViewModel, j3_2 retryStateFlow, QuizMelvoDexRetryViewModel quizMelvoDexRetryViewModel, mg.d_2 continuation) {
        super(2, continuation);
        this.quizState = quizState;
        this.retryHandler = retryHandler;
        this.quizViewModel = quizMelvoDexViewModel;
        this.retryStateFlow = retryStateFlow;
        this.retryViewModel = quizMelvoDexRetryViewModel;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        return new ObserveRetryStateAction(this.quizState, this.retryHandler, this.quizViewModel, this.retryStateFlow, this.retryViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveRetryStateAction observeRetryStateAction = (ObserveRetryStateAction) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        observeRetryStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        // Errors are read from the captured quizState and retryStateFlow, but they are cleared
        // through the view models' own mutableState fields.
        SolroroCommonError solroroCommonError = ((QuizMelvoDexUiState) this.quizState.getValue()).solroroCommonError;
        ug.k_2 handler = this.retryHandler;
        if (solroroCommonError != null) {
            handler.invoke(solroroCommonError);
            QuizMelvoDexViewModel viewModel = this.quizViewModel;

            // Clear the handled error, keeping every other field
            z1_2 mutableState;
            Object obj2;
            // Mask 127 keeps the low seven fields and leaves bit 128 clear, so only
            // solroroCommonError becomes null. The loop rereads viewModel.mutableState and builds
            // a fresh copy whenever j returns false.
            do {
                mutableState = viewModel.mutableState;
                obj2 = mutableState.getValue();
            } while (!mutableState.j(obj2, QuizMelvoDexUiState.copy((QuizMelvoDexUiState) obj2, null, null, false, null, null, false, false, null, 127)));
        } else {
            SolroroCommonError solroroCommonError2 = ((QuizMelvoDexRetryUiState) this.retryStateFlow.getValue()).solroroCommonError;
            if (solroroCommonError2 != null) {
                handler.invoke(solroroCommonError2);
                QuizMelvoDexRetryViewModel quizMelvoDexRetryViewModel = this.retryViewModel;

                z1_2 mutableStateFlow = quizMelvoDexRetryViewModel.mutableState;
                Object value;
                // Mask 15 keeps the first four fields, and bit 16 is clear, so only
                // solroroCommonError is replaced with null. Each false from j restarts the loop
                // with a freshly read value.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.j(value, QuizMelvoDexRetryUiState.copy((QuizMelvoDexRetryUiState) value, false, null, null, false, null, 15)));
            }
        }
        return ig.z_2.a;
    }
}
