/*
 * Writes one captured boolean into a MutablePreferences under SettingsKeys.hasNewGiftsKey,
 * packaged as a two-argument suspend block. invoke creates a fresh copy bound to the preferences
 * object, runs its body once and returns Unit; the body never suspends, so the write finishes
 * before invoke returns.
 */
package app.user;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PutBooleanSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final boolean $value;

    public PutBooleanSuspend(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$value = z;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        PutBooleanSuspend putBooleanSuspend = new PutBooleanSuspend(this.$value, continuation);
        // The preferences object is kept in L$0 for invokeSuspend to cast and write to; the
        // boolean is carried over to the new copy.
        putBooleanSuspend.L$0 = obj;
        return putBooleanSuspend;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        PutBooleanSuspend putBooleanSuspend = (PutBooleanSuspend) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        putBooleanSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the write, so the flag keeps its previous
        // value.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.L$0).set(SettingsKeys.hasNewGiftsKey, this.$value);
        return Unit.INSTANCE;
    }
}
