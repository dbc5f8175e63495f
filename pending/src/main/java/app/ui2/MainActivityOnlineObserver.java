/*
 * A suspend lambda that reacts to an online/offline Boolean for MainActivity. create copies the
 * Boolean into a new instance's isOnline, and invoke runs that instance's invokeSuspend.
 * invokeSuspend logs the value and, when it is true, launches AdInitCoroutine in the activity's
 * lifecycle scope. It returns Unit without suspending.
 */
package app.ui2;

import app.galnenor.ui.ArtistSelectionScreenKt;
import app.obritec.ui2.CoroutineLauncher;
import app.ui.compose4.ScheduleUiKt;
import ig.Unit;
import java.util.LinkedHashSet;
import timber.log.Timber;
import kr.landebex.solroro.MainActivity;
import app.coroutines2.Continuation;
import ng.CoroutineSingletons;
import og.SuspendLambda;
import ug.Function2;

public final class MainActivityOnlineObserver extends SuspendLambda implements Function2 {
    public boolean isOnline;
    public final MainActivity this$0;

    public MainActivityOnlineObserver(MainActivity $receiver, Continuation $completion) {
        super(2, $completion);
        this.this$0 = $receiver;
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed($result);
        boolean isOnline = this.isOnline;
        Timber.d("@@ MainActivity isOnline " + isOnline);
        // Only a true value starts ad setup, and each true value launches a separate
        // AdInitCoroutine, so repeated true emissions start it repeatedly.
        if (isOnline) {
            LinkedHashSet openedScreens = MainActivity.openedScreens;
            MainActivity mainActivity = this.this$0;
            CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(mainActivity), null, 0,
                    new AdInitCoroutine(mainActivity, null), 3);
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object value, Continuation continuation) {
        Continuation $completion = continuation;
        MainActivityOnlineObserver mainActivityOnlineObserver = new MainActivityOnlineObserver(this.this$0, $completion);
        // value must be a Boolean: another type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        mainActivityOnlineObserver.isOnline = ((Boolean) value).booleanValue();
        return mainActivityOnlineObserver;
    }

    public final Object invoke(Object p1, Object p2) {
        // A fresh instance is made for every call, so concurrent invocations never share one
        // isOnline field.
        return ((MainActivityOnlineObserver) create(Boolean.valueOf(((Boolean) p1).booleanValue()), (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
