/*
 * Coroutine body that consumes the current quiz answer result, if any. It appends the result to
 * QuizMelvoDexViewModel's running list, launches a RefreshBlock for it, then either moves the quiz
 * on or starts a retry according to the result's subtype, and finally clears the result on
 * QuizViewModel. The result is read from the captured Compose state snapshot. All state writes go
 * through the two view models.
 */
package app.session4;

import androidx.fragment.app.g0_2;
import androidx.lifecycle.c1_2;
import app.combo.ui.QuizUiState;
import app.combo.ui.QuizViewModel;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.school.AnswerResult;
import app.school.CancelState;
import app.school.CorrectAnswer;
import app.school.IncorrectAnswer;
import app.school.TimeoutAnswer;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import base.Unit;
import compose.runtime.internal.MutableState;
import continuation.Continuation2;
import coroutine.SuspendLambda;
import function.SuspendFunction2;

public final class ActionDispatcher2 extends SuspendLambda implements SuspendFunction2 {

    public ActionDispatcher2(QuizMelvoDexViewModel quizMelvoDexViewModel, QuizViewModel quizViewModel, MutableState mutableState, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = quizMelvoDexViewModel;
        this.quizViewModel = quizViewModel;
        this.state = mutableState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        QuizViewModel quizViewModel = this.quizViewModel;
        return new ActionDispatcher2(this.viewModel, this.quizViewModel, this.state, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // When quizResult is null, the body does nothing and returns Unit, so running it again
        // with no pending result has no effect.
        AnswerResult answerResult = ((QuizUiState) this.state.getValue()).quizResult;
        if (answerResult != null) {
            QuizMelvoDexViewModel quizMelvoDexViewModel = this.viewModel;
            MutableStateFlow mutableStateFlow = quizMelvoDexViewModel.uiState;
            Object value;
            do {
                value = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value, QuizMelvoDexUiState.copy((QuizMelvoDexUiState) value, CollectionUtils.plus(((QuizMelvoDexUiState) value).wholeQuizResults, answerResult), null, false, null, null, null, 126)));
            // The RefreshBlock coroutine is launched in a scope obtained from c1_2.i and is not
            // awaited, so the branching below goes on without its result.
            CoroutineBuilders.launch(c1_2.i(quizMelvoDexViewModel), null, null, new RefreshBlock(quizMelvoDexViewModel, answerResult, null), 3);
            // A CorrectAnswer advances the quiz. A TimeoutAnswer or IncorrectAnswer starts a retry
            // with CommentRef. A CancelState starts a retry with NetworkAdSettingData. Any other
            // subtype throws g0_2.
            if (answerResult instanceof CorrectAnswer) {
                this.quizViewModel.advanceToNextQuiz();
            } else if ((answerResult instanceof TimeoutAnswer) || (answerResult instanceof IncorrectAnswer)) {
                this.viewModel.startRetry(CommentRef.INSTANCE);
            } else {
                if (!(answerResult instanceof CancelState)) {
                    throw new g0_2(0);
                }
                this.viewModel.startRetry(NetworkAdSettingData.INSTANCE);
            }
            // This is reached only if no branch above threw. After a g0_2, the result stays in the
            // state, although it has already been appended and its RefreshBlock launched.
            this.quizViewModel.clearQuizResult();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActionDispatcher2) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Both view models and the state are captured at construction and passed unchanged to each
     * instance built by create.
     */
    public final QuizMelvoDexViewModel viewModel;
    public final QuizViewModel quizViewModel;
    public final MutableState state;
}
