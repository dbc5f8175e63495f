/*
 * Runs a single show call on the captured interstitial ad as a two-argument suspend lambda; create
 * copies the ad into a fresh instance for each continuation and invoke runs that copy with Unit.
 */
package ads;

import com.adxcorp.ads.InterstitialAd;
import continuations.Continuation2;
import app.coroutines.CoroutineScope;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import stdlib.Unit;
import suspending.SuspendLambda;

public final class InterstitialShowTask extends SuspendLambda implements SuspendFunction2 {
    public final InterstitialAd $interstitialAd;

    public InterstitialShowTask(InterstitialAd interstitialAd, Continuation2 continuation2) {
        // Arity 2 fits invoke's scope and continuation parameters.
        super(2, continuation2);
        this.$interstitialAd = interstitialAd;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new InterstitialShowTask(this.$interstitialAd, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Going through create gives every run its own instance, so runs do not share state.
        return ((InterstitialShowTask) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // show is reached only when throwIfFailure accepts the resume value without throwing.
        DialogComponents.throwIfFailure(result);
        // The ad is shown without waiting; Unit is returned right away and outcomes come through
        // the listener.
        this.$interstitialAd.show();
        return Unit.INSTANCE;
    }
}
