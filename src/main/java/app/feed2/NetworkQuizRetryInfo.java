/*
 * Three-argument coroutine body that returns the Boolean it was given: invoke copies the flag onto
 * a fresh instance and invokeSuspend returns it boxed, without suspending. kind is carried into
 * the new instance, with 0 and 1 kept and any other value mapped to 2. Every kind yields the same
 * result.
 */
package app.feed2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class NetworkQuizRetryInfo extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the new instance only; the instance that invoke was called on keeps its own
     * value.
     */
    public boolean flag;
    public final int kind;

    /**
     * arity is handed to SuspendLambda; invoke always passes 3.
     */
    public NetworkQuizRetryInfo(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object flag, Object unit, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Unit unitValue = (Unit) unit;
        // Unboxing a null flag throws NullPointerException, and a value that is not a Boolean
        // fails the cast.
        boolean flagValue = (Boolean) flag;
        int kind = this.kind;
        switch (kind) {
            case 0:
                NetworkQuizRetryInfo networkQuizRetryInfoWrapEmail = new NetworkQuizRetryInfo(3, completion, 0);
                networkQuizRetryInfoWrapEmail.flag = flagValue;
                return networkQuizRetryInfoWrapEmail.invokeSuspend(Unit.INSTANCE);
            case 1:
                NetworkQuizRetryInfo networkQuizRetryInfoWrapEmail2 = new NetworkQuizRetryInfo(3, completion, 1);
                networkQuizRetryInfoWrapEmail2.flag = flagValue;
                return networkQuizRetryInfoWrapEmail2.invokeSuspend(Unit.INSTANCE);
            // Any kind other than 0 or 1, for example 7, creates an instance of kind 2;
            // invoke(true, Unit, c) on that instance then returns Boolean.TRUE.
            default:
                NetworkQuizRetryInfo networkQuizRetryInfoWrapEmail3 = new NetworkQuizRetryInfo(3, completion, 2);
                networkQuizRetryInfoWrapEmail3.flag = flagValue;
                return networkQuizRetryInfoWrapEmail3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.flag);
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.flag);
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.flag);
        }
    }
}
