/*
 * Defines a suspend lambda over a CoroutineScope that captures a QuizViewModel. When invoked, it
 * replaces the view model's state with a freshly built QuizUiState in a compare-and-set loop and
 * then calls finishQuiz. The state swap always completes before finishQuiz runs.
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

public final class RestartQuizJob extends SuspendLambda implements Function2 {
    /**
     * create passes this same view model to each new job, so every copy writes to one shared
     * mutableState.
     */
    public final QuizViewModel viewModel;

    public RestartQuizJob(QuizViewModel quizViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = quizViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RestartQuizJob(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope value is ignored by create; the new job's invokeSuspend result is discarded
        // and Unit is returned.
        RestartQuizJob restartQuizJob = (RestartQuizJob) create(
                (CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        restartQuizJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);

        // Replace the state with a fresh one that keeps only quiz info, items and remaining time
        MutableStateFlow state = this.viewModel.mutableState;
        // Mask 16339 is 16383 minus 4, 8 and 32, so only quizInfo, quizItems and remainingTime
        // come from the current state; title and totalScore become null, the start time becomes
        // epoch 0 and the effect becomes NoEffect.
        QuizUiState quizUiState;
        // The read is retried whenever compareAndSet fails because the state changed in between,
        // so the new state is always built from the latest value.
        do {
            quizUiState = (QuizUiState) state.getValue();
        } while (!state.compareAndSet(
                quizUiState,
                new QuizUiState(
                        null, quizUiState.quizInfo, quizUiState.quizItems, null, quizUiState.remainingTime, 16339)));

        // finishQuiz is reached only once the rebuilt state has been stored.
        this.viewModel.finishQuiz();
        return Unit.INSTANCE;
    }
}
