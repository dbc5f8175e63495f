/*
 * Fails on every run with an AdShowException whose message says the interstitial ad is not
 * initialized, letting a flow fail in place of showing an ad. invoke casts its first argument to
 * FlowCollector, builds a fresh copy through create and runs it with Unit. Any throwable leaves
 * through rethrowUnchecked as the same object.
 */
package ads;

import continuations.Continuation2;
import app.ads3.AdShowException;
import app.flow6.FlowCollector;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import stdlib.Unit;
import suspending.SuspendLambda;

public final class InterstitialNotReadyAction extends SuspendLambda implements SuspendFunction2 {
    public InterstitialNotReadyAction(int i, Continuation2 continuation2) {
        // Passes the given arity through; create always asks for 2, matching the collector and
        // continuation.
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new InterstitialNotReadyAction(2, continuation2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InterstitialNotReadyAction) this.create((FlowCollector) p1, (Continuation2) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The try covers both throwIfFailure and the explicit throw, so a failed resume value or
        // the AdShowException leaves through the same rethrow path.
        try {
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            DialogComponents.throwIfFailure(result);
            throw new AdShowException("interstitialAd is not initialized");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is; the RuntimeException return type lets the caller write throw in front of the
        // call.
        throw (T) thrown;
    }
}
