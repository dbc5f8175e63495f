/*
 * Profile update step that ignores the UserProfile it receives and returns the profile from
 * UserProfile.defaultInstance() instead.
 */
package app.user;

import base.Unit;
import continuations.SuspendLambda;
import coroutines.Continuation;
import app.obritec.ui2.AddressFormKt;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

public final class DefaultThemeLambda extends SuspendLambda implements Function2 {
    public DefaultThemeLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming profile is not kept, since invokeSuspend never reads it.
        return new DefaultThemeLambda(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultThemeLambda) create((UserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserProfile defaultInstance = UserProfile.defaultInstance();
        // The not-null check uses the given message if defaultInstance() yields null.
        AddressFormKt.checkNotNullMessage(defaultInstance, "getDefaultInstance(...)");
        return defaultInstance;
    }
}
