/*
 * Hands a ready quiz from the lesson state to the quiz screen. It reads the current LessonUiState
 * from stateHolder and does nothing when its quiz state is NoneQuizLessonState or any type other
 * than ReadyState. For a ReadyState it picks a localized title by class number and passes title,
 * quiz info and items to quizViewModel. It then reports the daily, stage and quiz entry ids
 * through onStageReady, and finally sets lessonViewModel's quiz state back to NoneQuizLessonState.
 * The body never suspends.
 */
package app.lanratro;

import android.content.Context;

import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel;
import kr.landebex.solroro.feature.lanratro.quiz.QuizViewModel;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.functions.Function3;
import app.obritec.ui2.AddressFormKt;
import app.kotlin.Unit;
import app.payment.ui.CoroutineScope;
import app.sets.MutableStateHolder;

import java.util.List;

public final class QuizReadyCoroutine extends SuspendLambda implements Function2 {

    public final QuizViewModel quizViewModel;
    public final Context context;
    public final Function3 onStageReady;
    public final LessonViewModel lessonViewModel;
    /**
     * Source of the LessonUiState read at the start of the body; the reset at the end goes to
     * lessonViewModel's flow, not through this holder.
     */
    public final MutableStateHolder stateHolder;

    public QuizReadyCoroutine(QuizViewModel quizViewModel, Context context, Function3 onStageReady, LessonViewModel lessonViewModel, MutableStateHolder stateHolder, Continuation2 completion) {
        super(2, completion);
        this.quizViewModel = quizViewModel;
        this.context = context;
        this.onStageReady = onStageReady;
        this.lessonViewModel = lessonViewModel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new QuizReadyCoroutine(quizViewModel, context, onStageReady, lessonViewModel, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((QuizReadyCoroutine) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        LessonUiState current = (LessonUiState) stateHolder.getValue();
        QuizState qs = current.quizLessonState;
        // The None case skips straight to returning Unit.
        boolean isNone = AddressFormKt.safeEquals(qs, NoneQuizLessonState.instance);
        if (!isNone) {
            // Any other quiz state that is not Ready is also left untouched.
            if (!(qs instanceof ReadyState)) {
                return Unit.INSTANCE;
            }
            ReadyState ready = (ReadyState) qs;
            long classNumber = ready.classNumber;
            int titleRes;
            // Only classes 1 to 4 get their own title; every other value, such as 0, 5 or 9, falls
            // through to the class 5 title.
            if (classNumber == 1L) {
                titleRes = R.string.a_lanratro_quiz_title_class_1;
            } else if (classNumber == 2L) {
                titleRes = R.string.a_lanratro_quiz_title_class_2;
            } else if (classNumber == 3L) {
                titleRes = R.string.a_lanratro_quiz_title_class_3;
            } else if (classNumber == 4L) {
                titleRes = R.string.a_lanratro_quiz_title_class_4;
            } else {
                titleRes = R.string.a_lanratro_quiz_title_class_5;
            }
            String title = context.getString(titleRes);
            List items = ready.quizItems;
            quizViewModel.setQuiz(title, ready.quizInfo, items);
            String quizId = ready.quizInfo.entryId;
            // Called after setQuiz, so the quiz view model already holds this quiz when the
            // callback runs. The third id comes from quizInfo.entryId, not from a field of the
            // ready state.
            onStageReady.invoke(ready.dailyId, ready.stageId, quizId);
            // reset the quiz state once it has been handed over
            MutableStateFlow lessonState = lessonViewModel.mutableState;
            Object old;
            Object neu;
            // Retries with the latest lesson state until compareAndSet succeeds. Once the state is
            // read back as NoneQuizLessonState, later runs return without calling setQuiz or
            // onStageReady again.
            do {
                old = lessonState.getValue();
                neu = LessonUiState.copy((LessonUiState) old, false, null, false, false, false, null, NoneQuizLessonState.instance, false, null, 447);
            } while (!lessonState.compareAndSet(old, neu));
        }
        return Unit.INSTANCE;
    }
}
