/*
 * Reacts to a quiz result read from the quiz UI state. When quizResult is set, it records the slot
 * in the MelvoDex state, hands a MelvoDexSubmitContinuation for it to c1_2.J, steers the quiz or
 * fan test by the slot's type, and then clears the quiz error. A null quizResult leaves both view
 * models untouched. The slot is already in wholeQuizResults before the continuation is handed over
 * and before any state is submitted.
 */
package melvodex.coroutines;

import app.feature.ui.QuizUiState;
import app.callelio.CancelSlot;
import app.callelio.CorrectSlot;
import app.callelio.IncorrectSlot;
import app.callelio.Slot;
import app.callelio.TimeoutSlot;
import java.util.Collection;
import app.sets.j3_2;
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel;
import kr.landebex.solroro.feature.lanratro.quiz.melvodex.QuizMelvoDexViewModel;
import app.obritec.ui2.c1_2;
import oj.z1_2;

public final class HandleQuizMelvoDexResultAction extends og.h_2 implements ug.n_2 {
    public final QuizMelvoDexViewModel melvoDexViewModel;
    public final QuizViewModel quizViewModel;
    public final j3_2 stateFlow;

    public HandleQuizMelvoDexResultAction(QuizMelvoDexViewModel quizMelvoDexViewModel, QuizViewModel quizViewModel, j3_2 stateFlow, mg.d_2 continuation) {
        super(2, continuation);
        this.melvoDexViewModel = quizMelvoDexViewModel;
        this.quizViewModel = quizViewModel;
        this.stateFlow = stateFlow;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        return new HandleQuizMelvoDexResultAction(this.melvoDexViewModel, this.quizViewModel, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HandleQuizMelvoDexResultAction handleQuizMelvoDexResultAction = (HandleQuizMelvoDexResultAction) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        handleQuizMelvoDexResultAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        // No check guards against seeing the same slot again, so each run with a non-null slot
        // appends and submits it once more.
        Slot slot = ((QuizUiState) this.stateFlow.getValue()).quizResult;
        if (slot != null) {
            QuizMelvoDexViewModel quizMelvoDexViewModel = this.melvoDexViewModel;
            quizMelvoDexViewModel.getClass();
            // Append the result, submit it, then move on according to its outcome
            z1_2 mutableStateFlow = quizMelvoDexViewModel.mutableState;
            Object value;
            QuizMelvoDexUiState quizMelvoDexUiState;
            // The loop rereads mutableState and rebuilds the copy each time j returns false, so
            // the new list is always derived from the value passed to j. Mask 254 (binary
            // 11111110) leaves only bit 1 clear. As a result, only wholeQuizResults is replaced,
            // the seven other fields are kept, and the null and false arguments are ignored.
            do {
                value = mutableStateFlow.getValue();
                quizMelvoDexUiState = (QuizMelvoDexUiState) value;
            } while (!mutableStateFlow.j(value, QuizMelvoDexUiState.copy(quizMelvoDexUiState, jg.r_2.P1((Collection) quizMelvoDexUiState.wholeQuizResults, slot), null, false, null, null, false, false, null, 254)));
            c1_2.J(lj.e0_2.W0(quizMelvoDexViewModel), null, 0, new MelvoDexSubmitContinuation(quizMelvoDexViewModel, slot, null), 3);
            // A correct slot retries the quiz, Timeout and Incorrect go to RetryMelvoDexState, and
            // Cancel goes to CancelMelvoDexState. Any other slot type changes no fan test state.
            if (slot instanceof CorrectSlot) {
                this.quizViewModel.retryQuiz();
            } else if (slot instanceof TimeoutSlot ? true : slot instanceof IncorrectSlot) {
                QuizMelvoDexViewModel quizMelvoDexViewModel2 = this.melvoDexViewModel;
                RetryMelvoDexState retryState = RetryMelvoDexState.INSTANCE;
                quizMelvoDexViewModel2.submitAnswer(retryState);
            } else if (slot instanceof CancelSlot) {
                QuizMelvoDexViewModel quizMelvoDexViewModel3 = this.melvoDexViewModel;
                CancelMelvoDexState melvoDexState = CancelMelvoDexState.INSTANCE;
                quizMelvoDexViewModel3.submitAnswer(melvoDexState);
            }
            // Runs after every branch, including a slot of none of the four listed types.
            this.quizViewModel.clearError();
        }
        return ig.z_2.a;
    }
}
