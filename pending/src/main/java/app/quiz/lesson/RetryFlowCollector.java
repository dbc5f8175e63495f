/*
 * Coroutine effect that acts on the retry UI state only when it holds a RetryWithEntry. In that
 * case it passes a QuizSheetShow block for the snackbar host state to c1_2.J, using the coroutine
 * scope it was created with. It then passes a CallbackDispatcher that carries the retry callback,
 * that state and the dismiss callback to z on the returned value. For any other state it does
 * nothing.
 */
package app.quiz.lesson;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.v2_2;

import app.actions.CallbackDispatcher;

import app.obritec.ui2.c1_2;

public final class RetryFlowCollector extends og.h_2 implements ug.n_2 {
    public final QuizLessonRetryUiState retryUiState;
    public final v2_2 snackbarHostState;
    public Object result;
    public final ug.k_2 onRetry;

    public final ug.a_2 onDismiss;

    public RetryFlowCollector(QuizLessonRetryUiState quizLessonRetryUiState, v2_2 snackbarHostState, ug.k_2 function1, ug.a_2 function0, mg.d_2 continuation) {
        super(2, continuation);
        this.retryUiState = quizLessonRetryUiState;
        this.snackbarHostState = snackbarHostState;
        this.onRetry = function1;
        this.onDismiss = function0;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        QuizLessonRetryUiState quizLessonRetryUiState = this.retryUiState;
        v2_2 snackbarHostState = this.snackbarHostState;
        ug.a_2 function0 = this.onDismiss;
        RetryFlowCollector collector = new RetryFlowCollector(quizLessonRetryUiState, snackbarHostState, this.onRetry, function0, continuation);
        // invokeSuspend casts result back to the coroutine scope, so an instance built only by the
        // constructor, without create, has a null result.
        collector.result = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RetryFlowCollector collector = (RetryFlowCollector) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        lj.d0_2 coroutineScope = (lj.d0_2) this.result;
        RetryState quizLessonRetryState = this.retryUiState.quizLessonRetryState;
        // The whole state object, not just its newEntryId, is handed to the CallbackDispatcher
        // together with both callbacks.
        if (quizLessonRetryState instanceof RetryWithEntry) {
            c1_2.J(coroutineScope, null, 0, new QuizSheetShow(this.snackbarHostState, null), 3).z(new CallbackDispatcher(12, this.onRetry, quizLessonRetryState, this.onDismiss));
        } else {
            Intrinsics.areEqual(quizLessonRetryState, RetryStateNone.instance);
        }
        return ig.z_2.a;
    }
}
