/*
 * Profile update step that writes the captured string into the locale field of the UserProfile
 * passed in and returns the rebuilt profile. create stores that profile in result for
 * invokeSuspend, and invoke always works on a fresh copy from create, so one instance can serve
 * repeated updates.
 */
package app.user;

import base.Unit;
import continuations.SuspendLambda;
import coroutines.Continuation;
import app.obritec.ui2.AddressFormKt;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import results.ResultKt;

public final class SetThemeValueLambda extends SuspendLambda implements Function2 {
    public Object result;
    public final String value;

    public SetThemeValueLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetThemeValueLambda setThemeValueLambda = new SetThemeValueLambda(this.value, continuation);
        setThemeValueLambda.result = obj;
        return setThemeValueLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetThemeValueLambda) create((UserProfile) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProfileBuilder profileBuilder = (ProfileBuilder) ((UserProfile) this.result).r();
        String str = this.value;
        // The captured string is checked against null only here, when the update runs, not in the
        // constructor.
        AddressFormKt.checkParameterNotNull(str, "value");
        profileBuilder.setLocale(str);
        return (UserProfile) profileBuilder.e();
    }
}
