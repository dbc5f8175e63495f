/*
 * Runs once as a coroutine body to report one pending error and then clear it from the view model
 * it came from. It first reads the main screen state from lessonState. If that state holds an
 * error, onNotice receives it and the error is cleared in mainViewModel's flow. Only when the main
 * state has no error does it read quizState and do the same through lessonViewModel's flow, so a
 * run reports at most one error. The body never suspends and returns Unit.
 */
package app.lanratro;

import app.common.SolroroCommonError;
import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel;
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.MutableStateFlow;
import app.functions.Function1;
import app.functions.Function2;
import app.kotlin.Unit;
import app.payment.ui.CoroutineScope;
import app.sets.MutableStateHolder;

public final class LessonSyncCoroutine extends SuspendLambda implements Function2 {

    /**
     * Holds the LanraTroMainUiState that is checked first.
     */
    public final MutableStateHolder lessonState;
    public final Function1 onNotice;
    public final LanraTroMainViewModel mainViewModel;
    /**
     * Holds the LessonUiState, which is checked only when the main state carries no error.
     */
    public final MutableStateHolder quizState;
    public final LessonViewModel lessonViewModel;

    public LessonSyncCoroutine(MutableStateHolder lessonState, Function1 onNotice, LanraTroMainViewModel mainViewModel, MutableStateHolder quizState, LessonViewModel lessonViewModel, Continuation2 completion) {
        super(2, completion);
        this.lessonState = lessonState;
        this.onNotice = onNotice;
        this.mainViewModel = mainViewModel;
        this.quizState = quizState;
        this.lessonViewModel = lessonViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new LessonSyncCoroutine(lessonState, onNotice, mainViewModel, quizState, lessonViewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Casts the scope and runs the new instance's body at once, with Unit as its result.
        return ((LessonSyncCoroutine) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        LanraTroMainUiState main = (LanraTroMainUiState) lessonState.getValue();
        SolroroCommonError err = main.solroroCommonError;
        if (err != null) {
            onNotice.invoke(err);
            // clear the error after it was reported
            MutableStateFlow flow = mainViewModel.mutableState;
            Object cur;
            Object next;
            // Rebuilds the copy from the latest value on every retry, so a change written to the
            // flow between the read and compareAndSet is kept rather than overwritten.
            do {
                cur = flow.getValue();
                LanraTroMainUiState s = (LanraTroMainUiState) cur;
                next = LanraTroMainUiState.copy(s, false, false, null, null, null, null, false, null, 127);
            } while (!flow.compareAndSet(cur, next));
        } else {
            LessonUiState quiz = (LessonUiState) quizState.getValue();
            SolroroCommonError err2 = quiz.solroroCommonError;
            if (err2 != null) {
                onNotice.invoke(err2);
                MutableStateFlow flow2 = lessonViewModel.mutableState;
                Object cur;
                Object next;
                // Uses the same retry loop as the main state, applied to lessonViewModel's flow.
                do {
                    cur = flow2.getValue();
                    LessonUiState s = (LessonUiState) cur;
                    next = LessonUiState.copy(s, false, null, false, false, false, null, null, false, null, 255);
                } while (!flow2.compareAndSet(cur, next));
            }
        }
        return Unit.INSTANCE;
    }
}
