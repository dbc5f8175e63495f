/*
 * Wraps one call to loadAd on a captured banner in a two-argument suspend lambda; invoke builds a
 * fresh copy through create and runs it at once with Unit as the resume value.
 */
package ads;

import com.adxcorp.ads.BannerAd;
import continuations.Continuation2;
import app.coroutines.CoroutineScope;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import stdlib.Unit;
import suspending.SuspendLambda;

public final class BannerLoadAction extends SuspendLambda implements SuspendFunction2 {
    public final BannerAd $bannerAd;

    public BannerLoadAction(BannerAd bannerAd, Continuation2 continuation2) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation2);
        this.$bannerAd = bannerAd;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new BannerLoadAction(this.$bannerAd, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke makes a new instance, so one lambda object can be launched many times
        // without sharing run state.
        return ((BannerLoadAction) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // loadAd runs only if throwIfFailure returns normally for the resume value.
        DialogComponents.throwIfFailure(result);
        // loadAd is not awaited, so the lambda finishes in this one step and returns Unit.
        this.$bannerAd.loadAd();

        return Unit.INSTANCE;
    }
}
