/*
 * Starts the first data load of the main screen. It launches a LoadAllSectionsJob for
 * mainViewModel in that view model's coroutine scope, then asks lessonViewModel for its initial
 * load. The body does not suspend and returns Unit once both calls have been made.
 */
package app.lanratro;

import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel;
import kr.landebex.solroro.feature.lanratro.main.LanraTroMainViewModel;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.functions.Function2;
import app.kotlin.Unit;
import app.payment.ui.CoroutineScope;
import app.payment.ui.UiComposablesKt;
import app.obritec.ui2.CoroutineLauncher;

public final class MainLoadCoroutine extends SuspendLambda implements Function2 {

    public final LanraTroMainViewModel mainViewModel;
    public final LessonViewModel lessonViewModel;

    public MainLoadCoroutine(LanraTroMainViewModel mainViewModel, LessonViewModel lessonViewModel, Continuation2 completion) {
        super(2, completion);
        this.mainViewModel = mainViewModel;
        this.lessonViewModel = lessonViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The scope value is not used; only the two view models carry over.
        return new MainLoadCoroutine(mainViewModel, lessonViewModel, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MainLoadCoroutine) create((CoroutineScope) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        LanraTroMainViewModel m = mainViewModel;
        // Throws NullPointerException here if mainViewModel is null, before a scope is looked up
        // for it.
        m.getClass();
        CoroutineScope scope = UiComposablesKt.getViewModelCoroutineScope(m);
        // The job receives the same view model it is launched for, and the lesson load is
        // requested only after launch returns.
        CoroutineLauncher.launch(scope, null, 0, new LoadAllSectionsJob(m, null), 3);
        lessonViewModel.loadInitial();
        return Unit.INSTANCE;
    }
}
