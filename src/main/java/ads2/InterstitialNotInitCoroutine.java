/*
 * A two-argument suspend lambda whose body always fails: it first rethrows any failure it was
 * resumed with, otherwise throws AdsNotInitializedException naming interstitialAd.
 */
package ads2;

import ads.AdsNotInitializedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class InterstitialNotInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public InterstitialNotInitCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored; each call gets a fresh instance bound only to the
        // completion.
        return new InterstitialNotInitCoroutine(completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The body runs right away with Unit, so the exception comes out of invoke itself.
        return ((InterstitialNotInitCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If result holds a failure, that exception is thrown instead of
            // AdsNotInitializedException.
            ResultKt.throwOnFailure(result);
            throw new AdsNotInitializedException("interstitialAd is not initialized");
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
