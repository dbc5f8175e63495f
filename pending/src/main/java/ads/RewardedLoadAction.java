/*
 * Starts loading a captured rewarded ad as a two-argument suspend lambda; invoke makes a fresh
 * copy through create for the continuation and runs its one step with Unit as the resume value.
 */
package ads;

import com.adxcorp.ads.RewardedAd;
import continuations.Continuation2;
import app.coroutines.CoroutineScope;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import stdlib.Unit;
import suspending.SuspendLambda;

public final class RewardedLoadAction extends SuspendLambda implements SuspendFunction2 {
    public final RewardedAd $rewardedAd;

    public RewardedLoadAction(RewardedAd rewardedAd, Continuation2 continuation2) {
        // Arity 2 matches the scope and continuation that invoke forwards.
        super(2, continuation2);
        this.$rewardedAd = rewardedAd;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RewardedLoadAction(this.$rewardedAd, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance, so one lambda object can be run repeatedly.
        return ((RewardedLoadAction) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If throwIfFailure throws for the resume value, the ad is not loaded.
        DialogComponents.throwIfFailure(result);
        // Requests the load and returns Unit without waiting; the result reaches the ad's
        // listener.
        this.$rewardedAd.loadAd();
        return Unit.INSTANCE;
    }
}
