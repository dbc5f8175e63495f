/*
 * A two-argument suspend lambda that can only fail: it rethrows any failure it was resumed with,
 * otherwise throws AdsNotInitializedException naming rewardedAd.
 */
package ads2;

import ads.AdsNotInitializedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class RewardedNotInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public RewardedNotInitCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        // Each call gets a new instance holding just the completion; the first argument is not
        // used.
        return new RewardedNotInitCoroutine(completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // invokeSuspend runs immediately with Unit, so the exception surfaces from invoke.
        return ((RewardedNotInitCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure carried in result wins over AdsNotInitializedException, which is thrown
            // only after a successful resume value.
            ResultKt.throwOnFailure(result);
            throw new AdsNotInitializedException("rewardedAd is not initialized");
        } catch (Throwable thrown) {
            // The catch lets every throwable, checked ones included, leave unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure turns the cast into a no-op, so the original throwable escapes as is;
        // the declared RuntimeException return exists only for the throw rethrow(...) form.
        throw (T) thrown;
    }
}
