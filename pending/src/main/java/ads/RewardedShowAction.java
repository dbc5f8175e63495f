/*
 * Shows a captured rewarded ad as a two-argument suspend lambda; create makes a new instance per
 * continuation and invoke runs it straight away with Unit.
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

public final class RewardedShowAction extends SuspendLambda implements SuspendFunction2 {
    public final RewardedAd $rewardedAd;

    public RewardedShowAction(RewardedAd rewardedAd, Continuation2 continuation2) {
        // Arity 2 fits the scope and continuation passed to invoke.
        super(2, continuation2);
        this.$rewardedAd = rewardedAd;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new RewardedShowAction(this.$rewardedAd, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A fresh instance for every call keeps separate runs of the same object apart.
        return ((RewardedShowAction) this.create((CoroutineScope) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // show is only reached when throwIfFailure returns normally for the resume value.
        DialogComponents.throwIfFailure(result);
        // show is not awaited; reward, close and error events are delivered to the ad's listener.
        this.$rewardedAd.show();

        return Unit.INSTANCE;
    }
}
