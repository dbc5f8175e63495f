package app.user;

import app.base.Unit;
import app.continuation.Continuation2;
import app.coroutines.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.flow4.Preferences;
import app.functions.SuspendFunction2;
import app.ui4.DialogComponents;

/**
 * Stores $value under SettingsKeys.hasNewGiftsKey in the Preferences passed as the first argument.
 */
public final class PutBooleanSuspend extends SuspendLambda implements SuspendFunction2 {
    public Object L$0;
    public final boolean $value;

    public PutBooleanSuspend(boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.$value = z;
    }

    @Override 
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PutBooleanSuspend putBooleanSuspend = new PutBooleanSuspend(this.$value, continuation);
        // The receiver is kept in L$0 because invokeSuspend only receives the result argument.
        putBooleanSuspend.L$0 = obj;
        return putBooleanSuspend;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        PutBooleanSuspend putBooleanSuspend = (PutBooleanSuspend) create((Preferences) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never returns COROUTINE_SUSPENDED, so its result is ignored and Unit is
        // returned.
        putBooleanSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        ((Preferences) this.L$0).set(SettingsKeys.hasNewGiftsKey, this.$value);
        return Unit.INSTANCE;
    }
}
