/*
 * Defines a suspend lambda over a CoroutineScope that captures a QuizViewModel. When invoked, it
 * rewrites the view model's mutableState in a compare-and-set loop and then calls loadQuiz.
 * Because the state update comes first, loadQuiz is reached only after a new state has been
 * stored.
 */
package app.feature.ui;

import kotlin.coroutines.Continuation;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.payment.ui.CoroutineScope;
import kotlin.Unit;
import coroutine.SuspendLambda;
import flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import intrinsics.CoroutineSingletons;
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel;

public final class ResetQuizJob extends SuspendLambda implements Function2 {
    /**
     * Passed unchanged from job to job by create, so every copy updates the same mutableState.
     */
    public final QuizViewModel viewModel;

    public ResetQuizJob(QuizViewModel quizViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetQuizJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope value and binds a new job to the same viewModel; the result of
        // invokeSuspend is dropped and Unit is returned.
        ResetQuizJob resetQuizJob = (ResetQuizJob) create(
                (CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetQuizJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);

        // Clear the selected answer and combo count, retrying until the update is applied
        MutableStateFlow state = this.viewModel.mutableState;
        // Mask 15615 is all fourteen keep bits (16383) minus 256 and 512, so copy keeps every
        // field except selectedAnswerIndex, which becomes null, and currentComboCount, which
        // becomes 0.
        QuizUiState quizUiState;
        // If another writer changes the state between getValue and compareAndSet, the loop reads
        // it again, so that change is not overwritten by a stale copy.
        do {
            quizUiState = (QuizUiState) state.getValue();
        } while (!state.compareAndSet(
                quizUiState,
                QuizUiState.copy(
                        quizUiState, false, null, 0L, 0, null, null, 0, null, null, false, false, 15615)));

        // loadQuiz is called only after compareAndSet has succeeded.
        this.viewModel.loadQuiz();
        return Unit.INSTANCE;
    }
}
