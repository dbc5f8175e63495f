/*
 * When run, reports a pending quiz post error and then clears it from the view model state. It
 * reads the error from the stateFlow holder and hands a non-null error to the onAnswerSelected
 * callback. It then removes the error from the model's mutableState with a compareAndSet retry
 * loop; with no error it does nothing. invoke builds a fresh instance through create and runs the
 * body once, returning Unit.
 */
package app.quiz.post;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.payment.ui.CoroutineScope;

import app.sets.MutableStateHolder;

import common.Unit;

import app.coroutines2.Continuation2;

import coroutines.SuspendLambda;

import errors.PodoalCommonError;

import flows.MutableStateFlow;

import functions.Function1;
import functions.Function2;

import intrinsics.CoroutineSingletons;

import kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel;

public final class QuizPostAnswerCollector extends SuspendLambda implements Function2 {
    public final MutableStateHolder stateFlow;
    public final Function1 onAnswerSelected;
    public final QuizPostViewModel model;

    public QuizPostAnswerCollector(MutableStateHolder stateFlow, Function1 onAnswerSelected, QuizPostViewModel quizPostViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.onAnswerSelected = onAnswerSelected;
        this.model = quizPostViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        Function1 function = this.onAnswerSelected;
        QuizPostViewModel quizPostViewModel = this.model;
        // The scope argument is not stored; the new instance shares only the captured holder,
        // callback and view model.
        return new QuizPostAnswerCollector(this.stateFlow, function, quizPostViewModel, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        QuizPostAnswerCollector quizPostAnswerCollector = (QuizPostAnswerCollector) create((CoroutineScope) scope, (Continuation2) continuation);
        Unit unit = Unit.instance;
        quizPostAnswerCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        // The error is read from the holder, while the clearing below writes to the view model's
        // own flow, so these are two separate objects.
        PodoalCommonError solroroCommonError = ((QuizPostUiState) this.stateFlow.getValue()).solroroCommonError;
        if (solroroCommonError != null) {
            // The callback runs before the clear, so it receives the error while the view model
            // state still holds it.
            this.onAnswerSelected.invoke(solroroCommonError);
            MutableStateFlow mutableStateFlow = this.model.mutableState;
            // Clear the shown error by replacing the state until the update succeeds
            while (true) {
                Object value = mutableStateFlow.getValue();
                // compareAndSet fails if another writer changed the state after getValue, so the
                // loop rereads and retries rather than overwriting that change. Mask 16383 sets
                // bits 1 to 8192, which keeps every field except solroroCommonError; that field
                // becomes null.
                if (mutableStateFlow.compareAndSet(value, QuizPostUiState.copy((QuizPostUiState) value, false, null, null, null, null, null, null, null, null, null, false, false, null, 16383))) {
                    break;
                }
            }
        }
        // The body never suspends, so Unit is returned on both the error path and the no-error
        // path.
        return Unit.instance;
    }
}
