/*
 * Suspend lambda of arity 2 that takes a message string. create binds the message to h in a fresh
 * lambda, and invoke builds one and runs it once.
 */
package ek;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class d_2 extends SuspendLambda implements Function2 {
    public Object h;

    @Override
    public final Continuation create(Object message, Continuation completion) {
        d_2 lambda = new d_2(2, completion);
        lambda.h = message;
        return lambda;
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        // A fresh lambda is created on every call, so no state carries between invocations; a
        // non-String first argument fails here with ClassCastException.
        d_2 lambda = (d_2) create((String) message, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped; invoke always returns Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed value is handed to i50.b_2.o before the message is used.
        i50.b_2.o(result);
        // The prefix and the message in h are passed together with the tag "SessionConfigFetcher".
        com.google.android.gms.ads.internal.client.a_2.s("Error failing to fetch the remote configs: ", (String) h,
                "SessionConfigFetcher");
        return Unit.INSTANCE;
    }

    public d_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
