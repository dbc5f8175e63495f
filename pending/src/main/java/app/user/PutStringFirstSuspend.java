/*
 * Writes one captured string into a MutablePreferences under
 * SettingsKeys.adRewardPopupImageUrlKey, packaged as a two-argument suspend block. invoke builds a
 * fresh copy bound to the preferences object through create, runs its body once and returns Unit;
 * the body never returns the suspended marker, so it completes in one step.
 */
package app.user;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutStringFirstSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final String $value;

    public PutStringFirstSuspend(String str, Continuation continuation) {
        super(2, continuation);
        this.$value = str;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        PutStringFirstSuspend putStringFirstSuspend = new PutStringFirstSuspend(this.$value, continuation);
        // The preferences argument is kept in L$0 so invokeSuspend can write to it; the captured
        // string is passed to the copy unchanged.
        putStringFirstSuspend.L$0 = obj;
        return putStringFirstSuspend;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        PutStringFirstSuspend putStringFirstSuspend = (PutStringFirstSuspend) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        putStringFirstSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any write, so the preference is left
        // as it was.
        ResultKt.throwOnFailure(obj);
        ((MutablePreferences) this.L$0).set(SettingsKeys.adRewardPopupImageUrlKey, this.$value);
        return Unit.INSTANCE;
    }
}
